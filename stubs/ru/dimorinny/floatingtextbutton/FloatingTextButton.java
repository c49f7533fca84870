package ru.dimorinny.floatingtextbutton;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Stand-in for the floating-text-button library, which no registry here serves: a plain button
 * that shows its title (android:text in the layout) and can be clicked.
 */
public class FloatingTextButton extends AppCompatButton {

    public FloatingTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
