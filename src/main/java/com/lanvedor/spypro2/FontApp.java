package com.lanvedor.spypro2;

import android.app.Application;

public class FontApp extends Application {

    @Override
    public void onCreate() {
        TypefaceUtil.overrideFont(getApplicationContext(), "neo", "fonts/neo.ttf");
    }
}
