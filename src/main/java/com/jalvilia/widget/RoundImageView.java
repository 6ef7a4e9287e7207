/*
 * Draws an image view's drawable through a BitmapShader that fills one shape: a rounded rectangle
 * path, a circle, or an oval. Each shape gets a border stroke and an optional badge in the
 * top-left corner. The constructor reads shape, border, radii and badge settings from styled
 * attributes. In circle mode onMeasure squares the view and records its size and radius, while
 * onSizeChanged builds the inset rectangle that the other shapes use. Every onDraw rebuilds the
 * shader and its scale-and-center matrix from the current drawable before drawing the shape and
 * then its border.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.novel.jalvilia.R;
import com.jalvilia.storyon.R.styleable;

public class RoundImageView extends AppCompatImageView {
    /**
     * TYPE_CIRCLE draws a circle sized in onMeasure and TYPE_ROUND a rounded-rectangle path. Any
     * other value, including TYPE_ROUNDED_SQUARE, fills an oval in rect.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_ROUNDED_SQUARE = 2;
    public Bitmap badgeBitmap;

    public Paint fillPaint;
    public int shapeType;
    public Path path;
    /**
     * Inset by half the border width on each side, because a stroke is centered on its line. This
     * keeps the whole border inside the view.
     */
    public RectF rect;
    public BitmapShader shader;
    public Matrix matrix;

    /**
     * Applies to every corner only when all four per-corner radii are zero.
     */
    public float cornerRadius;
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public Paint borderPaint;
    public int borderColor;
    public float borderWidth;

    /**
     * Set only by onMeasure in circle mode, and read only by circle drawing and its shader
     * scaling.
     */
    public int viewSize;
    public float radius;



    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults: round type, white border of width 0, 10 dp corner radius, no per-corner radii,
        // and the badge hidden at scale 1.
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.RoundImageView, defStyleAttr, 0);

        shapeType = a.getInt(styleable.RoundImageView_shapeType, TYPE_ROUND);
        borderColor = a.getColor(styleable.RoundImageView_borderColor1,
                Color.WHITE);
        borderWidth = a.getDimension(styleable.RoundImageView_borderWidth1,
                0f);
        cornerRadius = a.getDimension(styleable.RoundImageView_cornerRadius,dpToPx(10));
        topLeftRadius = a.getDimension(styleable.RoundImageView_topLeftRadius, 0f);
        bottomLeftRadius = a.getDimension(styleable.RoundImageView_bottomLeftRadius, 0f);
        topRightRadius = a.getDimension(styleable.RoundImageView_topRightRadius, 0f);
        bottomRightRadius = a.getDimension(styleable.RoundImageView_bottomRightRadius, 0f);
        showBadge = a.getBoolean(styleable.RoundImageView_showBadge, false);
        badgeScale = a.getFloat(styleable.RoundImageView_badgeScale,1f);
        a.recycle();

        init();
    }


    private void init() {
        path = new Path();
        matrix = new Matrix();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 设置圆角半径 (单位: dp)
     */
    public RoundImageView setCornerRadius(int radiusDp) {
        // Example: 10 dp at density 3 gives 30 px. The path picks up the new radius on the next
        // draw, and only while all four per-corner radii are zero.
        int newRadius = dpToPx(radiusDp);
        if (cornerRadius != newRadius) {
            cornerRadius = newRadius;
            invalidate();
        }
        return this;
    }

    /**
     * dp 转 px
     */
    public final int dpToPx(int radius) {
        // The cast truncates: 10 dp at density 2.625 is 26.25 px, which becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
    }

    /**
     * A BitmapDrawable returns its own bitmap as is. Other drawables are rendered at their
     * intrinsic size, or at the view size when they have none.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable instanceof BitmapDrawable){
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Falling back to the view size, with a floor of 1, keeps Bitmap.createBitmap from getting
        // a zero dimension, which it rejects.
        if (width <= 0) width = Math.max(getWidth(), 1);
        if (height <= 0) height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 设置形状 (圆形 / 圆角矩形 / 椭圆)
     */
    public RoundImageView setShapeType(int shapeType) {
        if (this.shapeType != shapeType) {
            this.shapeType = shapeType;
            // Unknown values are stored as TYPE_ROUNDED_SQUARE. requestLayout is used because
            // circle mode changes the measured size.
            if (shapeType != TYPE_ROUND && shapeType != TYPE_CIRCLE && shapeType != TYPE_ROUNDED_SQUARE) {
                this.shapeType = TYPE_ROUNDED_SQUARE;
            }
            requestLayout();
        }
        return this;
    }

    /**
     * Needs rect to be set. Radii go as x,y pairs clockwise from the top-left. Once any per-corner
     * value is nonzero, the unset corners are square instead of falling back to cornerRadius.
     */
    public final void buildRoundPath() {
        path.reset();

        if (topLeftRadius == 0 &&
                bottomLeftRadius == 0 &&
                topRightRadius == 0 &&
                bottomRightRadius == 0) {
            // 统一圆角
            path.addRoundRect(rect,
                    new float[]{cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius},
                    Path.Direction.CW);
        } else {
            // 四个角各自设置
            path.addRoundRect(rect,
                    new float[]{topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius},
                    Path.Direction.CW);
        }

    }

    public boolean showBadge;

    public float badgeScale;

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        invalidate();
    }

    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawableToBitmap(drawable);

        shader = new BitmapShader(bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);

        // Circle mode scales the shorter bitmap side to viewSize and centers it. For example, a
        // 200x100 bitmap in a 50 px circle gets scale 0.5, becoming 100x50, and a shift of (-25,
        // 0).
        float scale = 1f;
        matrix.reset();
        if (shapeType == TYPE_CIRCLE) {
            int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = 1f * viewSize / minSize;

            float dx = (bitmap.getWidth() * scale - viewSize) / 2f;
            float dy = (bitmap.getHeight() * scale - viewSize) / 2f;
            // 注意是负数偏移
            matrix.setTranslate(-dx, -dy);
        } else if (shapeType == TYPE_ROUND || shapeType == TYPE_ROUNDED_SQUARE) {
            // The other shapes center-crop using the larger ratio. A 600x600 bitmap in a 300x200
            // view gets scale 0.5, becoming 300x300, and a shift of (0, -50). A bitmap that
            // already matches the view keeps scale 1.
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                scale = Math.max(1f * getWidth() / bitmap.getWidth(),
                        1f * getHeight() / bitmap.getHeight());

                float dx = (bitmap.getWidth() * scale - getWidth()) / 2f;
                float dy = (bitmap.getHeight() * scale - getHeight()) / 2f;
                // 同样是负数偏移
                matrix.setTranslate(-dx, -dy);
            }
        }

        // 然后再做缩放
        matrix.preScale(scale, scale);


        // preScale makes the scale apply before the translation, so the shifts are in view pixels.
        shader.setLocalMatrix(matrix);
        shader.setLocalMatrix(matrix);
        fillPaint.setShader(shader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 配置 borderPaint
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // A recycled bitmap is skipped, because drawing it would throw.
        if (getDrawable() == null) {
            return;
        }

        if (getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) getDrawable();
            if (bd != null && bd.getBitmap() != null) {
                if (bd.getBitmap().isRecycled()) {
                    return;
                }
            }
        }
        updateShader();

        // Fallback for when onSizeChanged has not built rect, for example after switching away
        // from circle mode.
        if (rect == null && shapeType != TYPE_CIRCLE) {
            rect = new RectF(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
        }
        if (shapeType == TYPE_ROUND) {
            buildRoundPath();
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, borderPaint);
        } else if (shapeType == TYPE_CIRCLE) {
            // radius + borderWidth/2 is the view center. For example, viewSize 101 with border 4
            // gives radius 48 and center 50, so the stroke's outer edge reaches 0.
            float cx = radius + borderWidth / 2f;
            float cy = radius + borderWidth / 2f;
            canvas.drawCircle(cx, cy, radius, fillPaint);
            canvas.drawCircle(cx, cy, radius, borderPaint);
        } else {
            canvas.drawOval(rect, fillPaint);
            canvas.drawOval(rect, borderPaint);
        }

        if (showBadge) {
            // 加载图片并设置缩放
            Matrix matrix = new Matrix();
            matrix.postScale(badgeScale, badgeScale);
            badgeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_exclusive);
            // 创建缩放后的 Bitmap
            Bitmap scaledImage = Bitmap.createBitmap(badgeBitmap, 0, 0, badgeBitmap.getWidth(), badgeBitmap.getHeight(), matrix, true);
            canvas.drawBitmap(scaledImage, 0, 0, fillPaint);

        }else {
            // 释放资源
            badgeBitmap = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The view becomes a square whose side is the smaller spec size. viewSize/2 uses integer
        // division before half the border is subtracted.
        if (shapeType == TYPE_CIRCLE) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            viewSize = Math.min(widthSize, heightSize);
            radius = viewSize / 2 - borderWidth / 2;

            setMeasuredDimension(viewSize, viewSize);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuilt on every size change so the path or oval follows the new bounds. Circle mode
        // does not use rect.
        if (shapeType == TYPE_ROUND || shapeType == TYPE_ROUNDED_SQUARE) {
            rect = new RectF(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);

        }
    }
}
