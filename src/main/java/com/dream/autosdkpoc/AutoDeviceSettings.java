/*
 * Groups device-level constants. AutoConst maps each watermark position (four corners and the
 * centre) to a fixed integer code, set in its constructor and read back through id(), for callers
 * that pass positions as numbers.
 */
package com.dream.autosdkpoc;

/**
 * 设备级别设置
 */
public class AutoDeviceSettings {

    /**
     * 系统常量,不可更改
     */

    public enum AutoConst {

        /**
         * 水印位置：左上
         */
        WATERMARKPOSITION_LEFT_UP(0xA2),

        /**
         * 水印位置：左下
         */
        WATERMARKPOSITION_LEFT_DOWN(0xA3),

        /**
         * 水印位置：右上
         */
        WATERMARKPOSITION_RIGHT_UP(0xA4),

        /**
         * 水印位置：右下
         */
        WATERMARKPOSITION_RIGHT_DOWN(0xA5),

        /**
         * 水印位置：中间
         */
        WATERMARKPOSITION_CENTER(0xA6);

        private int param;

        AutoConst(int param) {
            this.param = param;
        }

        public int id() {
            return this.param;
        }
    }

}
