// Stand-in for the drawer-behavior library, which is not served here: a DrawerLayout that scales,
// rounds, raises and turns its content as a drawer slides open, by the values set for that side.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class Advance3DDrawerLayout extends DrawerLayout {
    // absolute gravity of a side -> {scale, radius, elevation, rotation}
    private final SparseArray<float[]> sides = new SparseArray<>();

    private float radius;

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                float[] side = side(((LayoutParams) drawerView.getLayoutParams()).gravity);
                float scale = 1 - (1 - side[0]) * slideOffset;
                radius = side[1] * slideOffset;
                View content = getChildAt(0);
                content.setScaleX(scale);
                content.setScaleY(scale);
                content.setTranslationZ(side[2] * slideOffset);
                content.setRotationY(side[3] * slideOffset);
                content.invalidateOutline();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the content's corners are rounded by the current radius
        getChildAt(0).setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        getChildAt(0).setClipToOutline(true);
    }

    private float[] side(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        if (sides.get(absolute) == null) {
            sides.put(absolute, new float[]{1, 0, 0, 0});
        }
        return sides.get(absolute);
    }

    public void setViewScale(int gravity, float scale) {
        side(gravity)[0] = scale;
    }

    public void setRadius(int gravity, float radius) {
        side(gravity)[1] = radius;
    }

    public void setViewElevation(int gravity, float elevation) {
        side(gravity)[2] = elevation;
    }

    public void setViewRotation(int gravity, float rotation) {
        side(gravity)[3] = rotation;
    }
}
