package com.evririo.marathisongs.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists of favorites in the "mysession" preferences, each as a JSON array of
 * [video id, title] pairs under its key.
 */
public class CommonClass {
    private SharedPreferences preferences;

    public CommonClass(Context context) {
        preferences = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    public void saveArrayList(List<FavoriteModel> list, String key) {
        JSONArray array = new JSONArray();
        for (FavoriteModel model : list) {
            array.put(new JSONArray().put(model.getThumbnail()).put(model.getTxtTitle()));
        }
        preferences.edit().putString(key, array.toString()).apply();
    }

    /**
     * Returns the list saved under key, or null when nothing was ever saved there.
     */
    public List<FavoriteModel> getArayList(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        List<FavoriteModel> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONArray pair = array.getJSONArray(i);
                FavoriteModel model = new FavoriteModel();
                model.setThumbnail(pair.getString(0));
                model.setTxtTitle(pair.getString(1));
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
