/*
 * Turns raw BLE notification bytes into device events. dealData(byte[]) renders each byte as two
 * uppercase hex characters into a shared buffer and hands every run ending in byte 03 to
 * dealData(String) as one frame. That method scans the frame text for marker prefixes and slices
 * fixed character offsets after each marker. It posts the parsed values as sticky EventMessage
 * events, and for an assessment frame writes them into the AccessBean kept by SharePreferenceUser.
 * Several markers can fire for one frame, and a later check may see only the text an earlier match
 * cut the frame down to.
 */
package com.cyrovan.mmk.ble;

import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.AccessBean;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.utils.MyFileUtils;
import com.cyrovan.mmk.utils.StringToHex;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceOrderDeal {

    /**
     * Created lazily by getInstance and then shared, so every caller feeds the same frame buffer.
     */
    public static DeviceOrderDeal orderDeal;

    public static DeviceOrderDeal getInstance() {
        if (orderDeal == null)
            orderDeal = new DeviceOrderDeal();
        return orderDeal;
    }
    /**
     * Carries the hex of a frame whose end byte has not arrived yet across calls, so a frame split
     * over several notifications is joined before parsing.
     */
    StringBuffer stringBuffer = new StringBuffer();

    public void dealData(byte[] value, DeviceClient client) {
        StringBuffer stringBuffer1 = new StringBuffer();
        for (int i = 0; i < value.length; i++) {
            String data = String.format("%02X ", value[i]).toString().trim();
            stringBuffer1.append(data);
        }
        for (int i = 0; i < value.length; i++) {
            // Trimming drops the format's space, leaving two characters per byte; a negative byte
            // such as -1 renders as FF because %X treats a Byte as unsigned.
            String data = String.format("%02X ", value[i]).toString().trim();
            stringBuffer.append(data);
            // Any byte equal to 03 ends a frame, and the 03 stays as the frame's last two
            // characters; bytes 02 47 03 31 emit the frame "024703" and leave "31" buffered for
            // the next call.
            if (data.equals("03")) {
                dealData(stringBuffer.toString());
                // The buffer is replaced rather than cleared, so the next frame starts empty.
                stringBuffer = new StringBuffer();
            }
        }
    }

    /**
     * Timestamp put in front of each frame recorded through MyFileUtils.
     */
    private String getNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Expects the space-free hex text built by dealData(byte[]). stringData starts as the whole
     * frame and is cut to the text from a marker by each matching block, so the order of the
     * checks decides what each one sees. Every early return for a short tail leaves the whole
     * method and skips all checks after it.
     */
    public void dealData(String data) {
        String stringData = data;

        // Every frame goes to MyFileUtils.initData with a timestamp and receive label before any
        // parsing.
        MyFileUtils.initData(getNowTime()+" 接收:"+data);
        // Frames containing 0247 or 0230 are left out of the LogUtils log, while the record above
        // still gets them.
        if (!data.contains("0247")&&!data.contains("0230"))
        LogUtils.e("接收到的数据---" + data);
        // Offsets count from the frame start, so the right bytes are read only when the frame
        // begins with 0256. Characters 5, 7, 9 and 11 are the low hex digits of the third to sixth
        // bytes, parsed as decimal: bytes 02 56 31 30 31 32 give "1.0,1.2". A digit A to F makes
        // Integer.valueOf throw, and the empty catch posts nothing.
        if (data.contains("0256")) {
            try {
                Integer b1 = Integer.valueOf(data.substring(5, 6));
                Integer b2 = Integer.valueOf(data.substring(7, 8));
                Integer b3 = Integer.valueOf(data.substring(9, 10));
                Integer b4 = Integer.valueOf(data.substring(11, 12));
                String digitalVersion = b1 + "." + b2;
                String rfVersion = b3 + "." + b4;
                String fullVersion = digitalVersion + "," + rfVersion;
                LogUtils.e("版本号---" + fullVersion);
                EventMessage.post("com.fmcq.mmk.ble.BleService.NOTIFY_KEY_VERSION", fullVersion);
            } catch (Exception e) {
            }
        }
        // Any frame containing 0249 posts the shutdown event with an empty payload.
        if (data.contains("0249")) {
            EventMessage.post("com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_SHUTDOWN", "");
        }
        if (data.contains("0247")) {
            try {
                MyFileUtils.initData("电量--"+data);
                // 电量
                int index = data.indexOf("0247");
                // Only one character is read: index+5 is the low hex digit of the byte right after
                // the marker, so 02 47 35 posts 5.
                if (data.length() >= index + 6) {
                    EventMessage.post("com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_LOW", Integer.valueOf(data.substring(index+5,index+6)).intValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.contains("025036")) {
            try {
                // From here stringData holds the frame from this marker on, and every later check
                // sees only that tail.
                stringData = data.substring(data.indexOf("025036"));
                // A tail of 20 to 39 characters passes this check but throws in substring before
                // the bean is read, so the catch leaves the stored bean unchanged.
                if (stringData.length() < 20) return;// 防止数组越界
                LogUtils.e("盆底肌评估 :" + stringData);
                // pd_type	盆肌类型
                Integer pd_type = Integer.valueOf(stringData.substring(4, 6));
                // Each field's hex text goes through StringToHex.convertHexToString and the result
                // is parsed as a decimal Integer, so a field whose converted text is not a plain
                // integer throws before anything is saved. The pressure fields take six characters
                // each, the times and ranks two.
                Integer resting_pressure = Integer.valueOf(StringToHex.convertHexToString(stringData.substring(6, 12)));// 静息肌肉数值
                Integer pd_shrink =  Integer.valueOf(StringToHex.convertHexToString(stringData.substring(12, 18)));// 盆底肌收缩值
                Integer continuei_Time_Integer =  Integer.valueOf(StringToHex.convertHexToString(stringData.substring(18, 20)));// 持续快肌时间
                Integer continuei_Time_decimal =  Integer.valueOf(StringToHex.convertHexToString(stringData.substring(20, 22)));// 持续快肌时间
                Integer continue_i_pressure = Integer.valueOf(StringToHex.convertHexToString(stringData.substring(22, 28)));// 持续快肌强度值
                Integer continue_ii_time = Integer.valueOf(StringToHex.convertHexToString(stringData.substring(28, 30)));// 持续慢肌时间
                Integer continue_ii_pressure = Integer.valueOf(StringToHex.convertHexToString(stringData.substring(30, 36)));// 持续慢肌强度值
                Integer rank_i = Integer.valueOf(StringToHex.convertHexToString(stringData.substring(36, 38)));// 快肌等级
                Integer rank_ii = Integer.valueOf(StringToHex.convertHexToString(stringData.substring(38, 40)));// 慢肌等级

                // Read-modify-write: the stored bean is loaded, only these fields are overwritten,
                // and it is saved back, so fields not set here keep their stored values.
                AccessBean bean = SharePreferenceUser.readPDJData(MmkApp.getInstance());
                bean.setResting_pressure(resting_pressure);
                bean.setPd_shrink(pd_shrink);
                // Stored as text joining the two one-byte parts, so parts 3 and 5 give "3.5".
                bean.setContinue_i_time(continuei_Time_Integer+"."+continuei_Time_decimal);
                bean.setContinue_i_pressure(continue_i_pressure);
                bean.setContinue_ii_time(continue_ii_time);
                bean.setContinue_ii_pressure(continue_ii_pressure);
                bean.setRank_i(rank_i);
                bean.setRank_ii(rank_ii);
                LogUtils.e("--pg_result:  " + bean.toString());
                SharePreferenceUser.savePDJData(MmkApp.getInstance(), bean);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // startsWith, not contains, so only a frame beginning with 023 is read here and the
        // indexOf cut is always at 0. Characters 3, 5 and 7 are the low digits of the second to
        // fourth bytes: 02 31 32 33 gives 1, 2 and 3 and posts 123.
        if (stringData.startsWith("023")) {
            try {
                stringData = stringData.substring(stringData.indexOf("023"));
                if (stringData.length() < 8) return;// 防止数组越界
                Integer num1 = Integer.valueOf(stringData.substring(3, 4));
                Integer num2 = Integer.valueOf(stringData.substring(5, 6));
                Integer num3 = Integer.valueOf(stringData.substring(7, 8));
                EventMessage.post("com.fmcq.mmk.ble.BleService.NOTIFY_KEY_NAME", num1 * 100 + num2 * 10 + num3);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // The three strength markers share one layout: characters 7, 9 and 11 are the low digits
        // of the three bytes after the six-character marker, read as hundreds, tens and units, so
        // 02 43 31 30 34 35 posts 45. Each match cuts stringData, so a later strength marker is
        // found only after an earlier one.
        if (stringData.contains("024331")) {
            try {
                stringData = stringData.substring(stringData.indexOf("024331"));
                if (stringData.length() < 12) return;// 防止数组越界
                // 强度
                int percent = Integer.valueOf(stringData.substring(7, 8));
                int ten = Integer.valueOf(stringData.substring(9, 10));
                int person = Integer.valueOf(stringData.substring(11, 12));
                LogUtils.e("percent :" + percent + "   ten :" + ten + "   person :" + person+"  强度: "+(percent*100+ten*10+person));
                EventMessage.post("com.fmcq.mmk.ble.BleService.action_notify_strength_xbkf", percent * 100 + ten * 10 + person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same layout as the block above, posted under the fbkf event name.
        if (stringData.contains("024333")) {
            try {
                stringData = stringData.substring(stringData.indexOf("024333"));
                if (stringData.length() < 12) return;// 防止数组越界
                // 强度
                int percent = Integer.valueOf(stringData.substring(7, 8));
                int ten = Integer.valueOf(stringData.substring(9, 10));
                int person = Integer.valueOf(stringData.substring(11, 12));
                LogUtils.e("percent :" + percent + "   ten :" + ten + "   person :" + person+"  强度: "+(percent*100+ten*10+person));
                EventMessage.post("com.fmcq.mmk.ble.BleService.action_notify_strength_fbkf", percent * 100 + ten * 10 + person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same layout again, posted under the pdjkf event name.
        if (stringData.contains("024334")) {
            try {
                stringData = stringData.substring(stringData.indexOf("024334"));
                if (stringData.length() < 12) return;// 防止数组越界
                int percent = Integer.valueOf(stringData.substring(7, 8));
                int ten = Integer.valueOf(stringData.substring(9, 10));
                int person = Integer.valueOf(stringData.substring(11, 12));
                LogUtils.e("percent :" + percent + "   ten :" + ten + "   person :" + person+"  强度: "+(percent*100+ten*10+person));
                EventMessage.post("com.fmcq.mmk.ble.BleService.action_notify_strength_pdjkf", percent * 100 + ten * 10 + person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // split gives the text between this marker and its next occurrence; its first two
        // characters, the byte after the marker, are posted as hex text, so 02 53 4E 41 posts
        // "41".
        if (stringData.contains("02534E")) {
            try {
                stringData = stringData.substring(stringData.indexOf("02534E"));
                if (stringData.length() < 8) return;// 防止数组越界
                LogUtils.e("机器序列号" + stringData);
                MyFileUtils.initData("机器序列号" + stringData);
                String re3 = stringData.split("02534E")[1];
                String type = re3.substring(0, 2);
                LogUtils.e("type :" + type);
                EventMessage.post("com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_TYPE", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When nothing follows the marker, split drops the trailing empty string, index 1 throws,
        // and the catch posts nothing; one following byte 05 posts "05".
        if (stringData.contains("024C")) {
            try {
                stringData = stringData.substring(stringData.indexOf("024C"));
                if (stringData.length() < 4) return;// 防止数组越界
                LogUtils.e("音量值" + stringData);
                MyFileUtils.initData("音量值" + stringData);
                String re4 = stringData.split("024C")[1];
                String type = re4.substring(0, 2);
                LogUtils.e("type :" + type);
                EventMessage.post("com.fmcq.mmk.ble.BleService.ACTION_VOLUME_TYPE", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Characters 5, 7 and 9 are the low digits of the three bytes after the marker, joined as
        // text: 02 4B 31 32 33 posts "123". An eight- or nine-character tail passes the check but
        // throws at index 9, and the catch posts nothing.
        if (stringData.contains("024B")) {
            try {
                stringData = stringData.substring(stringData.indexOf("024B"));
                if (stringData.length() < 8) return;// 防止数组越界
                LogUtils.e("租赁" + stringData);
                MyFileUtils.initData("租赁" + stringData);
                String first = stringData.substring(5, 6);
                String second = stringData.substring(7, 8);
                String third = stringData.substring(9, 10);
                LogUtils.e("type :" + first+second+third);
                EventMessage.post("com.fmcq.mmk.ble.BleService.ACTION_ZHULIN_TYPE", first+second+third);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The whole tail from the marker is posted; the air and electric slices only feed the log.
        // Slicing needs fourteen characters, and a shorter tail throws before the post, so such a
        // frame posts no alarm.
        if (stringData.contains("0241")) {
            String re = stringData.substring(stringData.indexOf("0241"));
            String electric1 = null;
            String electric2 = null;
            String electric3 = null;
            String electric4 = null;
            String air = null;
            try {
                LogUtils.e("报警状态" + re);
                air = re.substring(4, 6);// 气压
                electric1 = re.substring(6, 8);
                electric2 = re.substring(8, 10);
                electric3 = re.substring(10, 12);
                electric4 = re.substring(12, 14);
                LogUtils.e("报警状态 air" + air);
                LogUtils.e("报警状态 electric1 " + electric1+"   electric2 "+ electric2+"  electric3:"+ electric3+" electric4"+ electric4);

                LogUtils.e("测试指令--漏气-----" + air + "----" + stringData);
                EventMessage.post("com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM", re);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        if (stringData.contains("0245")) {
            if (stringData.substring(stringData.indexOf("0245")).length() < 6 || stringData.length() < 8) return;
            // The posted byte is read at chars 6 to 8 counted from the start of stringData, not
            // from the marker. The length check above keeps this substring in range, as there is
            // no try here.
            String re = stringData.substring(6, 8);
            LogUtils.e("停止指令--" + re);
            LogUtils.e("停止指令--" + stringData);
            LogUtils.e("测试指令--停止指令----" + re + "----" + stringData);
            // The payload is the two-character hex text read above.
            EventMessage.post("com.fmcq.mmk.ble.BleService.NOTIFY_KEY_STARTORSTOP", re);
        }


    }
}
