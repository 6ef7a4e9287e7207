package com.lorraren.chatview.moudle;

import bubble.view.shape.arrow.BubbleShape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

/**
 * Custom view, drawing dialog style
 * Supports a configurable arrow direction, a centered arrow and corner radius.
 *
 */
@SuppressLint("AppCompatCustomView")
public class ChatView extends ChatLayout {

    /**
     * Control states collection
     */
    public StateListDrawable selectorDrawable;

    /**
     * Current bubble shape
     */
    public BubbleShape arrowShape;

    //Dialog alignment type
    public String arrowDirection = "left";

    /**
     * The arrow is centered.   true(center),false(not center)
     */
    public boolean arrowCenter = false;

    /**
     * Arrow width
     */
    public int arrowWidth = 15;

    /**
     * Arrow height
     */
    public int arrowHeight = 30;

    /**
     * Stroke width
     */
    public int strokeWidth = 3;

    /**
     * Distance from the top of the arrow
     */
    public int arrowUpDistance = 50;

    /**
     * Dialog box corner radius
     */
    public int cornerRadius = 40;

    /**
     * Stroke color
     */
    public int strokeColor = Color.parseColor("#CCCCCC");

    /**
     * Dialog fill color
     */
    public int fillColor = Color.parseColor("#66CCFF");

    /**
     * Stroke color when pressed
     */
    public int pressStrokeColor = strokeColor;

    /**
     * Dialog fill color when pressed
     */
    public int pressFillColor = strokeColor;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //Parameter needs to be read
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chat);
        arrowCenter = typedArray.getBoolean(R.styleable.chat_is_arrow_center, false);
        typedArray.getBoolean(R.styleable.chat_has_stroke, false);
        // getDimensionPixelSize returns its fallback unconverted, so the default here is 3 raw
        // pixels. The same holds for the fallbacks 50, 40, 15 and 30 below.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.chat_stroke_width, 3);
        // When the attribute is absent, getString returns null, which replaces the "left" field
        // default.
        arrowDirection = typedArray.getString(R.styleable.chat_arrow_direction);
        arrowUpDistance = typedArray.getDimensionPixelSize(R.styleable.chat_arrow_up_distance, 50);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.chat_conner_radius, 40);
        strokeColor = typedArray.getColor(R.styleable.chat_stroke_color, strokeColor);
        fillColor = typedArray.getColor(R.styleable.chat_fill_color, fillColor);
        // The fallbacks for both press colours were captured when the fields were initialised,
        // i.e. #CCCCCC. They do not follow the styled strokeColor read above.
        pressStrokeColor = typedArray.getColor(R.styleable.chat_press_stroke_color, pressStrokeColor);
        pressFillColor = typedArray.getColor(R.styleable.chat_press_fill_color, pressFillColor);
        arrowWidth = typedArray.getDimensionPixelSize(R.styleable.chat_arrow_width, 15);
        arrowHeight = typedArray.getDimensionPixelSize(R.styleable.chat_arrow_height, 30);
        //Set the background (selector)
        setBackground(getSelectorBackground());
    }

    /**
     * Builds the background of the control for its pressed and default states
     *
     * @return The background of the control
     */
    public StateListDrawable getSelectorBackground() {
        // Repeated calls append states to the same drawable. Since the first matching entry wins,
        // entries added by an earlier call keep taking effect.
        if (selectorDrawable == null) {
            selectorDrawable = new StateListDrawable();
        }
        // Set the background color when pressed.
        arrowShape = new BubbleShape(arrowWidth, arrowHeight, arrowCenter, strokeWidth, arrowDirection, arrowUpDistance, cornerRadius, pressStrokeColor, pressFillColor);
        // StateListDrawable uses the first entry whose state set matches. The pressed entry must
        // come before the empty set, which matches every state.
        selectorDrawable.addState(new int[]{android.R.attr.state_pressed}, new ShapeDrawable(arrowShape));
        // Set the common background color.
        arrowShape = new BubbleShape(arrowWidth, arrowHeight, arrowCenter, strokeWidth, arrowDirection, arrowUpDistance, cornerRadius, strokeColor, fillColor);
        selectorDrawable.addState(new int[]{}, new ShapeDrawable(arrowShape));
        return selectorDrawable;
    }

}
