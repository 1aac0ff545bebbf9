/*
 * Draws a bitmap image clipped to a circle. onMeasure stores the view size and a radius of half
 * its shorter side, and onDraw paints a circle with a BitmapShader scaled to cover the view. An
 * empty image, or a drawable that is not a bitmap, falls back to normal ImageView drawing.
 */
package com.torveno.cn.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片
 */
public class CircleImageView extends AppCompatImageView {

    public float viewWidth;
    public float viewHeight;
    public float radius;
    public Paint paint;
    public Matrix shaderMatrix;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Anti-aliasing smooths the circle's edge; the one matrix is reused on every draw.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        shaderMatrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            BitmapShader localBitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
            // The larger ratio makes the image cover both sides: a 400x400 bitmap in a 200x100
            // view gives max(0.5, 0.25) = 0.5, so it becomes 200x200, and the circle of radius 50
            // at (100, 50) shows its region x 50 to 150, y 0 to 100.
            float scale = Math.max(viewWidth / bitmap.getWidth(),
                    viewHeight / bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            localBitmapShader.setLocalMatrix(shaderMatrix);
            paint.setShader(localBitmapShader);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, this.paint);
        } else {
            super.onDraw(canvas);
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        radius = Math.min(viewWidth, viewHeight) / 2;
    }
}
