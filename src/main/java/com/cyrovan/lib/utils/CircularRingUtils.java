/*
 * Geometry for touches on a circular control whose centre is at (centre, centre): the angle of a
 * point, and whether it lies inside the inner disc or on the ring.
 */
package com.cyrovan.lib.utils;

/**
 * CircularRingUtils
 */
public class CircularRingUtils {
    public static float getSweepAngle(float x, float y, float centre) {
        float biX = (x - centre);
        float biY = (y - centre);
        // Horizontal offset divided by the distance. A touch exactly at the centre gives 0/0, so
        // the result is NaN.
        double sina = biX / Math.sqrt(biX * biX + biY * biY);
        //将asin结果转为Degrees
        float sweepAngle = (float) (Math.asin(sina) * 180 / Math.PI);
        LogUtils.e("sweepAngle" + sweepAngle);
        // Angles run clockwise from 12 o'clock, since screen y grows downward. With centre 100:
        // (150,50) gives 45; (150,150) also gives asin 45 but falls through to 180-45=135;
        // (50,150) gives -45, so 180+45=225; and (50,50) gives 360-45=315.
        if (sweepAngle > 0) {
            if (y < centre) {
                return sweepAngle;
            }
        } else {
            if (y > centre) {
                return 180 - sweepAngle;
            }

            return 360 + sweepAngle;
        }
        return 180 - sweepAngle;
    }

    public static boolean isCircleCentra(float x, float y, float centre, float radius, float margin) {
        float biX = (x - centre);
        float biY = (y - centre);
        //设置有效触摸点
        float validRadius = biX * biX + biY * biY;
        // Compares squared distances to avoid sqrt. The boundary is strict, so a point exactly
        // radius-margin away is outside.
        return validRadius < (radius - margin) * (radius - margin);
    }

    public static boolean isRingCentra(float x, float y, float centre, float radius, float width) {
        float biX = (x - centre);
        float biY = (y - centre);
        //设置有效触摸点
        float validRadius = biX * biX + biY * biY;
        // The band runs from radius-width (exclusive) to radius+width (inclusive), a ring 2*width
        // thick centred on radius.
        return validRadius > (radius - width) * (radius - width) && validRadius <= (radius + width) * (radius + width);
    }
}
