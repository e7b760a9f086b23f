package com.lanletec.studyflashcards.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.databinding.LayoutProVersionBinding;

/**
 * Stand-in for the Play Billing purchase screen: there is no billing in this build, so Buy always answers
 * unpaid and AppPref.getIsAdfree stays false.
 */
public class ProVersionPurchaseActivity extends AppCompatActivity {
    LayoutProVersionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pro_version);
        binding.ivClose.setOnClickListener(view -> finish());
        binding.btnBuy.setOnClickListener(view -> AppConstant.showToast("Purchase is not available"));
    }
}
