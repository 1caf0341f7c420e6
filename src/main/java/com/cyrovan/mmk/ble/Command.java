/*
 * Holds the fixed byte frames and the small frame builders for a BLE device protocol, grouped into
 * nested classes by function area. Every frame starts with 0x02 and ends with 0x03. The builders
 * place decimal digits between those bytes as ASCII characters, taking the first character of
 * String.valueOf for each digit, so each digit slot must hold a value from 0 to 9. DeviceClient
 * sends these arrays as they are, either directly through bleWriteOrder or queued through
 * writeValue. It matches queued entries by array identity, so the shared static arrays double as
 * queue keys.
 */
package com.cyrovan.mmk.ble;

import com.cyrovan.lib.utils.LogUtils;

public class Command {

    /**
     * Differs from BluCommand only in its fourth byte, 0x32 against 0x31; both are fixed five-byte
     * frames.
     */
    public static final byte[] DisBluCommand = new byte[]{0x02, 0x41, 0x39, 0x32, 0x03};
    /**
     * DeviceClient writes this frame straight through bleWriteOrder as soon as service discovery
     * reports GATT_SUCCESS, so it goes out even while entries wait in waitList.
     */
    public static final byte[] BluCommand = new byte[]{0x02, 0x41, 0x39, 0x31, 0x03};

    /**
     * 获取序列号
     */
    public static byte[] XLHCommand = new byte[]{0x02, 0x41, 0x38, 0x31, 0x03};

    /**
     * 上电
     */
    public static byte[] AWAKENING = new byte[]{0x02, 0x54, 0x03};

    /**
     * 获取设备信息
     */
    public static byte[] DEVICE_VERSION = new byte[]{0x02, 0x41, 0x38, 0x30, 0x03};

    /**
     * 音量功率
     */
    public static class VOLUMN {
        /**
         * 减少音量
         */
        public static byte[] REDUCE_VOLUMN = new byte[]{0x02, 0x41, 0x36, 0x30, 0x03};
        /**
         * 增大音量
         */
        public static byte[] INCREASE_VOLUMN = new byte[]{0x02, 0x41, 0x36, 0x31, 0x03};
        /**
         * 音量读取
         */
        public static byte[] READ_VOLUMN = new byte[]{0x02, 0x41, 0x36, 0x32, 0x03};
    }

    /**
     * 使用指令
     */
    public static class LestUseNum {
        /**
         * Fixed query frame with no parameters; DeviceClient routes any reply, whether notified or
         * read, to DeviceOrderDeal.dealData.
         */
        public static byte[] Read_LestUseNum = new byte[]{0x02, 0x41, 0x32, 0x35, 0x03};
        /**
         * Differs from Read_LestUseNum only in the fourth byte, 0x36 against 0x35.
         */
        public static byte[] Restore_setting = new byte[]{0x02, 0x41, 0x32, 0x36, 0x03};

        /**
         * 使用次数
         */
        public static byte[] setLestNum(int ten, int one, int point) {
            // Each argument must be a single digit from 0 to 9, because only the first character
            // of its decimal text is sent; for example setLestNum(1, 2, 5) builds {0x02, 0x4B,
            // '1', '2', '5', 0x03}, and an argument of 12 would contribute only '1'.
            return new byte[]{0x02, 0x4B, String.valueOf(ten).getBytes()[0], String.valueOf(one).getBytes()[0],
                    String.valueOf(point).getBytes()[0], 0x03};
        }
    }

    /**
     * 评估设置
     */
    public static class PDJKF {

        /**
         * Same 0x02 0x41 0x35 x 0x03 shape as ZYXLMSCommand, XBKFCommand and FBKFCommand, where x
         * is 0x30, 0x31 and 0x32 for those and 0x33 here.
         */
        public static final byte[] PDJKFCommand = new byte[]{0x02, 0x41, 0x35, 0x33, 0x03};
        /**
         * 自定义评估设置
         */
        public static final byte[] SelfCommand = new byte[]{0x02, 0x46, 0x34, 0x31, 0x30, 0x30, 0x03};
        /**
         * SELFSETTING1 to SELFSETTING3 repeat SelfCommand with its sixth byte raised from 0x30 to
         * 0x31, 0x32 and 0x33.
         */
        public static final byte[] SELFSETTING1 = new byte[]{0x02, 0x46, 0x34, 0x31, 0x30, 0x31, 0x03};
        public static final byte[] SELFSETTING2 = new byte[]{0x02, 0x46, 0x34, 0x31, 0x30, 0x32, 0x03};
        public static final byte[] SELFSETTING3 = new byte[]{0x02, 0x46, 0x34, 0x31, 0x30, 0x33, 0x03};

        /**
         * P1评估模式
         */
        public static final byte[] P1Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x31, 0x03};
        /**
         * P2评估模式
         */
        public static final byte[] P2Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x32, 0x03};
        /**
         * P3评估模式
         */
        public static final byte[] P3Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x33, 0x03};
        /**
         * P4评估模式
         */
        public static final byte[] P4Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x34, 0x03};
        /**
         * P5评估模式
         */
        public static final byte[] P5Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x35, 0x03};
        /**
         * P6评估模式
         */
        public static final byte[] P6Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x36, 0x03};
        /**
         * P7评估模式
         */
        public static final byte[] P7Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x37, 0x03};
        /**
         * P8评估模式
         */
        public static final byte[] P8Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x38, 0x03};
        /**
         * P9评估模式
         */
        public static final byte[] P9Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x30, 0x39, 0x03};
        /**
         * P10评估模式
         */
        public static final byte[] P10Command = new byte[]{0x02, 0x46, 0x34, 0x30, 0x31, 0x30, 0x03};

        /**
         * 增加功率
         */
        public static byte[] ADDPOWER = new byte[]{0x02, 0x43, 0x34, 0x31, 0x03};


        /**
         * 减少功率
         */
        public static byte[] REDUCEPOWER = new byte[]{0x02, 0x43, 0x34, 0x30, 0x03};

        /**
         * 启动
         */
        public static byte[] START = new byte[]{0x02, 0x45, 0x34, 0x31, 0x03};

        /**
         * 停止
         */
        public static byte[] STOP = new byte[]{0x02, 0x45, 0x34, 0x30, 0x03};

        /**
         * 设置时间
         */
        public static byte[] setTime(int time) {
            // Splits time into a tens digit and a units digit, so time must lie in 0 to 99;
            // setTime(25) gives ten = 2, point = 5 and the frame {0x02, 0x44, 0x34, '2', '5',
            // 0x03}.
            int ten = time / 10;
            int point = time % 10;
            // The third byte 0x34 ties this frame to the group; XBKF.setTime1, XBKF.setTime2 and
            // FBKF.setTime build the same frame with 0x31, 0x32 and 0x33 in that slot.
            return new byte[]{0x02, 0x44, 0x34, String.valueOf(ten).getBytes()[0],
                    String.valueOf(point).getBytes()[0], 0x03};
        }

        /**
         * 设置自定义评估模式
         */
        public static byte[] setGreatSetting1(int value1, int value2, float value3, int value4, int value5) {

            // The five values are concatenated with no separator, so 120, 150, 2.5, 30 and 45 log
            // as setGreatSetting1--1201502.53045.
            LogUtils.e("setGreatSetting1--" + value1 + value2 + value3 + value4 + value5);

            // value1 is sent as three digits, so it must lie in 0 to 999; 125 gives hundreds1 = 1,
            // ten1 = 2, point1 = 5.
            int hundreds1 = value1 / 100;
            int ten1 = (value1 % 100) / 10;
            int point1 = (value1 % 100) % 10;

            // value2 keeps only its hundreds and tens digits: 150 gives 1 and 5, and its units
            // digit is not sent, so 155 produces the same bytes as 150.
            int hundreds2 = value2 / 100;
            int ten2 = (value2 % 100) / 10;

            // ten3 is the integer part and point3 the first decimal of value3: 2.5f gives 25.0 /
            // 10 = 2.5, cast to 2, and 25.0 % 10 = 5.0, cast to 5. A second decimal is dropped, so
            // 2.56 also yields 2 and 5, and the integer part must be 0 to 9.
            int ten3 = (int) ((value3 * 10) / 10);
            int point3 = (int) ((value3 * 10) % 10);

            // value4 and value5 below are each sent as two digits and must lie in 0 to 99; 45
            // gives 4 and 5.
            int ten4 = value4 / 10;
            int point4 = value4 % 10;

            int ten5 = value5 / 10;
            int point5 = value5 % 10;

            // The frame is 16 bytes: 0x02, 0x53, 0x30, then 0x31 here (0x32 and 0x33 in
            // setGreatSetting2 and setGreatSetting3), then eleven digit characters in argument
            // order, three for value1 and two each for value2 to value5, then 0x03.
            return new byte[]{0x02, 0x53, 0x30, 0x31, String.valueOf(hundreds1).getBytes()[0],
                    String.valueOf(ten1).getBytes()[0], String.valueOf(point1).getBytes()[0],
                    String.valueOf(hundreds2).getBytes()[0], String.valueOf(ten2).getBytes()[0],
                    String.valueOf(ten3).getBytes()[0], String.valueOf(point3).getBytes()[0],
                    String.valueOf(ten4).getBytes()[0], String.valueOf(point4).getBytes()[0],
                    String.valueOf(ten5).getBytes()[0], String.valueOf(point5).getBytes()[0], 0x03};
        }

        /**
         * Builds the same 16-byte frame as setGreatSetting1 under the same digit rules, but with
         * 0x32 as the fourth byte and without the log line.
         */
        public static byte[] setGreatSetting2(int value1, int value2, float value3, int value4, int value5) {
            int hundreds1 = value1 / 100;
            int ten1 = (value1 % 100) / 10;
            int point1 = (value1 % 100) % 10;

            int hundreds2 = value2 / 100;
            int ten2 = (value2 % 100) / 10;

            int ten3 = (int) ((value3 * 10) / 10);
            int point3 = (int) ((value3 * 10) % 10);

            int ten4 = value4 / 10;
            int point4 = value4 % 10;

            int ten5 = value5 / 10;
            int point5 = value5 % 10;

            return new byte[]{0x02, 0x53, 0x30, 0x32, String.valueOf(hundreds1).getBytes()[0],
                    String.valueOf(ten1).getBytes()[0], String.valueOf(point1).getBytes()[0],
                    String.valueOf(hundreds2).getBytes()[0], String.valueOf(ten2).getBytes()[0],
                    String.valueOf(ten3).getBytes()[0], String.valueOf(point3).getBytes()[0],
                    String.valueOf(ten4).getBytes()[0], String.valueOf(point4).getBytes()[0],
                    String.valueOf(ten5).getBytes()[0], String.valueOf(point5).getBytes()[0], 0x03};
        }

        /**
         * Same as setGreatSetting2 except that the fourth byte is 0x33.
         */
        public static byte[] setGreatSetting3(int value1, int value2, float value3, int value4, int value5) {
            int hundreds1 = value1 / 100;
            int ten1 = (value1 % 100) / 10;
            int point1 = (value1 % 100) % 10;

            int hundreds2 = value2 / 100;
            int ten2 = (value2 % 100) / 10;

            int ten3 = (int) ((value3 * 10) / 10);
            int point3 = (int) ((value3 * 10) % 10);

            int ten4 = value4 / 10;
            int point4 = value4 % 10;

            int ten5 = value5 / 10;
            int point5 = value5 % 10;

            return new byte[]{0x02, 0x53, 0x30, 0x33, String.valueOf(hundreds1).getBytes()[0],
                    String.valueOf(ten1).getBytes()[0], String.valueOf(point1).getBytes()[0],
                    String.valueOf(hundreds2).getBytes()[0], String.valueOf(ten2).getBytes()[0],
                    String.valueOf(ten3).getBytes()[0], String.valueOf(point3).getBytes()[0],
                    String.valueOf(ten4).getBytes()[0], String.valueOf(point4).getBytes()[0],
                    String.valueOf(ten5).getBytes()[0], String.valueOf(point5).getBytes()[0], 0x03};
        }
    }

    /**
     * 评估设置--程度
     */
    public static class PDJXL {

        /**
         * 失禁
         */
        public static byte[] ZYXLMSCommand = new byte[]{0x02, 0x41, 0x35, 0x30, 0x03};
        /**
         * 停止
         */
        public static byte[] STOPCommand = new byte[]{0x02, 0x45, 0x30, 0x30, 0x03};

        /**
         * 固膀强肤
         */
        public static byte[] GBQFCommand = new byte[]{0x02, 0x41, 0x30, 0x31, 0x03};

        /**
         * 大口强肤
         */
        public static byte[] DKQFCommand = new byte[]{0x02, 0x41, 0x30, 0x32, 0x03};

        /**
         * 七重驱氧（暗李强氧）
         */
        public static byte[] AIRTOFIVE = new byte[]{0x02, 0x47, 0x30, 0x35, 0x30, 0x03};

        /**
         * 降阶控制
         */
        public static byte[] STAGESTOP = new byte[]{0x02, 0x34, 0x35, 0x30, 0x30, 0x03};

        /**
         * 40K 3.5G 功率，7档
         */
        public static byte[] EVALUATION_35 = new byte[]{0x02, 0x50, 0x31, 0x30, 0x33, 0x35, 0x03};

        /**
         * 40K 5.0G 功率，70%
         */
        public static byte[] EVALUATION_50 = new byte[]{0x02, 0x50, 0x31, 0x30, 0x35, 0x30, 0x03};

        /**
         * 瘦身 MO
         */
        public static byte[] SHRINK = new byte[]{0x02, 0x50, 0x32, 0x03};

        /**
         * 功能Ⅱ（青黛）
         */
        public static byte[] FIBER_II = new byte[]{0x02, 0x50, 0x33, 0x03};

        /**
         * 纤体Ⅰ（桑葚）
         */
        public static byte[] FIBER_I = new byte[]{0x02, 0x50, 0x34, 0x03};

        /**
         * 芬兰
         */
        public static byte[] ASSESS_FINNISH = new byte[]{0x02, 0x50, 0x35, 0x03};

    }

    /**
     * 美塑系列
     */
    public static class XBKF {

        /**
         * 选择微波
         */
        public static final byte[] XBKFCommand = new byte[]{0x02, 0x41, 0x35, 0x31, 0x03};

        /**
         * C1成人
         */
        public static final byte[] CHCRCommand = new byte[]{0x02, 0x46, 0x31, 0x30, 0x30, 0x32, 0x03};

        /**
         * Shares the 0x02 0x46 0x31 0x30 prefix of the other XBKF mode frames and differs from
         * them only in the two bytes before 0x03.
         */
        public static final byte[] CHCR2Command = new byte[]{0x02, 0x46, 0x31, 0x30, 0x31, 0x31, 0x03};
        /**
         * C2L 成人
         */
        public static final byte[] CHCR3Command = new byte[]{0x02, 0x46, 0x31, 0x30, 0x31, 0x32, 0x03};

        /**
         * R1柔肤抓皱
         */
        public static final byte[] RXZSCommand = new byte[]{0x02, 0x46, 0x31, 0x30, 0x30, 0x31, 0x03};
        /**
         * R2BY表皮
         */
        public static final byte[] RXGBTCommand = new byte[]{0x02, 0x46, 0x31, 0x30, 0x31, 0x33, 0x03};
        /**
         * R3抚皱保阳
         */
        public static final byte[] RFBYCommand = new byte[]{0x02, 0x46, 0x31, 0x30, 0x30, 0x33, 0x03};

        /**
         * 增加功率
         */
        public static byte[] ADDPOWER = new byte[]{0x02, 0x43, 0x31, 0x31, 0x03};


        /**
         * 减少功率
         */
        public static byte[] REDUCEPOWER = new byte[]{0x02, 0x43, 0x31, 0x30, 0x03};

        /**
         * 启动
         */
        public static byte[] START = new byte[]{0x02, 0x45, 0x32, 0x31, 0x03};

        /**
         * 停止
         */
        public static byte[] STOP = new byte[]{0x02, 0x45, 0x32, 0x30, 0x03};

        /**
         * 设置时间
         */
        public static byte[] setTime1(int time) {
            // Same digit split as PDJKF.setTime, with 0x31 as the third byte; time must be 0 to
            // 99, so setTime1(7) sends '0' then '7'.
            int ten = time / 10;
            int point = time % 10;
            return new byte[]{0x02, 0x44, 0x31, String.valueOf(ten).getBytes()[0],
                    String.valueOf(point).getBytes()[0], 0x03};
        }

        /**
         * Identical to setTime1 except that the third byte is 0x32.
         */
        public static byte[] setTime2(int time) {
            int ten = time / 10;
            int point = time % 10;
            return new byte[]{0x02, 0x44, 0x32, String.valueOf(ten).getBytes()[0],
                    String.valueOf(point).getBytes()[0], 0x03};
        }

    }

    /**
     * 肤疗
     */
    public static class FBKF {

        /**
         * 美塑--肤疗
         */
        public static final byte[] FBKFCommand = new byte[]{0x02, 0x41, 0x35, 0x32, 0x03};

        /**
         * 涨个肤疗
         */
        public static final byte[] ZGFJCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x30, 0x34, 0x03};
        /**
         * 涨个肤疗2
         */
        public static final byte[] ZGFJ2Command = new byte[]{0x02, 0x46, 0x33, 0x30, 0x32, 0x31, 0x03};
        /**
         * 涨个肤疗3
         */
        public static final byte[] ZGFJ3Command = new byte[]{0x02, 0x46, 0x33, 0x30, 0x32, 0x32, 0x03};
        /**
         * C1成人
         */
        public static final byte[] CHPNCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x30, 0x35, 0x03};
        /**
         * C2L和平
         */
        public static final byte[] CHHFCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x30, 0x36, 0x03};
        /**
         * F1冰爽防晒
         */
        public static final byte[] FZJFKCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x32, 0x30, 0x03};
        /**
         * F2谦尚
         */
        public static final byte[] CHSXCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x32, 0x33, 0x03};
        /**
         * F3净透亮
         */
        public static final byte[] HJTTCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x32, 0x34, 0x03};
        /**
         * F1F3组合
         */
        public static final byte[] ZGLHFLCommand = new byte[]{0x02, 0x46, 0x33, 0x30, 0x32, 0x35, 0x03};

        /**
         * 增加功率
         */
        public static byte[] ADDPOWER = new byte[]{0x02, 0x43, 0x33, 0x31, 0x03};


        /**
         * 减少功率
         */
        public static byte[] REDUCEPOWER = new byte[]{0x02, 0x43, 0x33, 0x30, 0x03};

        /**
         * 启动
         */
        public static byte[] START = new byte[]{0x02, 0x45, 0x33, 0x31, 0x03};

        /**
         * 停止
         */
        public static byte[] STOP = new byte[]{0x02, 0x45, 0x33, 0x30, 0x03};

        /**
         * 设置时间
         */
        public static byte[] setTime(int time) {
            // Same split as the other setTime builders, with 0x33 as the third byte; setTime(30)
            // sends '3' then '0'.
            int ten = time / 10;
            int point = time % 10;
            return new byte[]{0x02, 0x44, 0x33, String.valueOf(ten).getBytes()[0],
                    String.valueOf(point).getBytes()[0], 0x03};
        }
    }
}
