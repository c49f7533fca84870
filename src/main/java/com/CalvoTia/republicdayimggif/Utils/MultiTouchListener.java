package com.CalvoTia.republicdayimggif.Utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the touched view by the distance the finger travels; two fingers scale it by
 * the change in the distance between them.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float lastX, lastY;
    private float startSpan, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw (screen) coordinates, since the view itself moves and scales under the fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(view, event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from the finger that stays down.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getRawX() + (event.getX(stays) - event.getX()) * view.getScaleX();
                lastY = event.getRawY() + (event.getY(stays) - event.getY()) * view.getScaleY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (startSpan > 0) {
                        float scale = startScale * span(view, event) / startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        return true;
    }

    /**
     * The distance between the first two fingers on screen: event coordinates are the view's own,
     * so they shrink as the view grows.
     */
    private static float span(View view, MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * view.getScaleX();
    }
}
