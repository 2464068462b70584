package com.bradelia.bocajuniors.coverflow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Wraps another cover flow adapter and gives each of its Bitmaps with a mirrored reflection under
 * it, fading out downwards.
 */
public class ReflectingImageAdapter extends AbstractCoverFlowImageAdapter {

    private final AbstractCoverFlowImageAdapter linkedAdapter;
    /** Space between the picture and its reflection, in pixels. */
    private final int reflectionGap = 4;
    /** Height of the reflection as a part of the picture's height. */
    private final float imageReflectionRatio = 0.5f;

    public ReflectingImageAdapter(AbstractCoverFlowImageAdapter linkedAdapter) {
        super();
        this.linkedAdapter = linkedAdapter;
    }

    public synchronized int getCount() {
        return linkedAdapter.getCount();
    }

    /**
     * The picture on top and, below a gap, its lower part mirrored upside down, from 44% opaque
     * white at the top to transparent at the bottom.
     */
    @Override
    protected Bitmap createBitmap(int position) {
        Bitmap original = linkedAdapter.getItem(position);
        int width = original.getWidth();
        int height = original.getHeight();
        int reflectionHeight = (int) (height * imageReflectionRatio);

        Matrix matrix = new Matrix();
        matrix.preScale(1, -1);
        Bitmap reflection = Bitmap.createBitmap(original, 0, height - reflectionHeight, width, reflectionHeight, matrix, false);

        Bitmap withReflection = Bitmap.createBitmap(width, height + reflectionGap + reflectionHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(withReflection);
        canvas.drawBitmap(original, 0, 0, null);
        canvas.drawBitmap(reflection, 0, height + reflectionGap, null);

        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, height + reflectionGap, 0, withReflection.getHeight(), 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, height + reflectionGap, width, withReflection.getHeight(), paint);
        return withReflection;
    }
}
