package com.lanletec.studyflashcards.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.studyflashcards.R;

/**
 * Launcher screen: shows the app name briefly, then opens MainActivity and closes itself.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Set once a rating prompt has been shown, so it is not offered again until the process restarts.
     */
    public static boolean isRated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }, 1000);
    }
}
