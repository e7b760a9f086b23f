/*
 * Room DAO for categories: it can insert, delete or update a CategoryModel, list every category,
 * and fetch one color by catid. It can also reset every Sets row that points at a category back to
 * CategoryId '0'.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanletec.studyflashcards.model.CategoryModel;

import java.util.List;

@Dao
public interface Category_DAO {

    @Insert
    void insertData(CategoryModel data);

    @Delete
    void deleteData(CategoryModel data);

    @Update
    void updateData(CategoryModel data);

    @Query("UPDATE Sets\n" +
            "set CategoryId='0'\n" +
            "where CategoryId=:CategoryId")
    void deleteCategoryInCards(String CategoryId);

    @Query("select * from category")
    List<CategoryModel> getAllcategory();

    @Query("select Color from category where catid=:catid")
    String getAllcategoryColorById(String catid);


}
