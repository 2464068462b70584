package com.bradelia.bocajuniors.coverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * Gallery that shows its items as a cover flow: the centred item faces the viewer, and the others
 * turn away and move back the further they are from the centre.
 */
public class CoverFlow extends Gallery {

    private final Camera camera = new Camera();
    /** Largest turn of an item, in degrees, reached one item width away from the centre. */
    private final int maxRotationAngle = 60;
    /** How far back an item turned by the largest angle moves. */
    private final float maxDepth = 120f;

    public CoverFlow(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public CoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public CoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
    }

    /**
     * The angle grows with the distance between the item's centre and the gallery's centre: half
     * an item width away gives half of maxRotationAngle; past one width it stays at the maximum.
     */
    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        int childWidth = child.getWidth();
        float rotation = 0;
        if (childWidth > 0) {
            rotation = (float) (center - childCenter) / childWidth * maxRotationAngle;
            rotation = Math.max(-maxRotationAngle, Math.min(maxRotationAngle, rotation));
        }

        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.translate(0, 0, Math.abs(rotation) / maxRotationAngle * maxDepth);
        camera.rotateY(rotation);
        camera.getMatrix(matrix);
        camera.restore();
        // Turns the item about its own centre rather than its top left corner.
        matrix.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
        matrix.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}
