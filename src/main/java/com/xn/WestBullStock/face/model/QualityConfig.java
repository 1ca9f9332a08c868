package com.xn.WestBullStock.face.model;

/**
 * Face quality thresholds of one level: blur, illumination, occlusion of each face part and the
 * head angles.
 */
public class QualityConfig {
    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private int pitch;
    private int yaw;
    private int roll;

    public QualityConfig(float blur, float minIllum, float maxIllum, float occlusion, int angle) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = occlusion;
        this.rightEyeOcclusion = occlusion;
        this.noseOcclusion = occlusion;
        this.mouseOcclusion = occlusion;
        this.leftContourOcclusion = occlusion;
        this.rightContourOcclusion = occlusion;
        this.chinOcclusion = occlusion;
        this.pitch = angle;
        this.yaw = angle;
        this.roll = angle;
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
