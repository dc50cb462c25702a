/*
 * Builds set-parameter frames. sendCode wraps a control code and a parameter with serial 0x00 and
 * CPID 0x03, then converts them through SynToByte.
 */
package com.lornerix.newuieasyc.utils;

import com.lornerix.newuieasyc.bean.SynData;

import java.util.UUID;

public class SetUtils {
    public static int i=0x01;
    /**
     * These strings equal the UUID strings in CommandUtils, so both classes resolve the same
     * service and characteristics.
     */
    public static String UUID_SERVICE = "6e403587-b5a3-f393-e0a9-e50e24dcca9e";
    public static String UUID_CHAR_WRITE = "6e403588-b5a3-f393-e0a9-e50e24dcca9e";
    private static String UUID_CHAR_READ = "6e403589-b5a3-f393-e0a9-e50e24dcca9e";
    public static UUID serviceUUID = UUID.fromString(UUID_SERVICE);
    public static UUID characterWriteUUID = UUID.fromString(UUID_CHAR_WRITE);
    public static UUID characterReadUUID = UUID.fromString(UUID_CHAR_READ);


    public static byte CPID_set_para = 0x03;

    /**
     * Goes out as frame bytes 0x01, 0x11.
     */
    public static short CCD_LED_delayed=0x1101;

    public static byte[] sendCode(short ctrl_code,int parameter) {
        SynData dataToPhone = new SynData((byte) 0x00,SetUtils.CPID_set_para,ctrl_code,parameter);
        SynToByte dataCode = new SynToByte();
        return dataCode.SynToByte(dataToPhone);
    }
}
