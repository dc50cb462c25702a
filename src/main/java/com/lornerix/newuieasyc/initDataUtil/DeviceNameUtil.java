/*
 * Keeps an ordered table of string resource ids for device names, which a caller can resolve to
 * localized text through the app's resources. The position in dname is the only link between an
 * index and a name.
 */
package com.lornerix.newuieasyc.initDataUtil;

import com.lornerix.newuieasyc.R;

/**
 * Every member is static, so an instance made with the public constructor holds nothing.
 */
public class DeviceNameUtil {
    public DeviceNameUtil() {
    }

    /**
     * 66 entries, indices 0 to 65: dname[0] is device_name_bed_two_motor and dname[65] is
     * device_name_sofa_four_push, and the trailing comma adds no element. Inserting or removing an
     * entry shifts the name of every later index, while appending keeps existing indices. The
     * field is public, static and not final, so any caller can replace the array or its elements.
     * Each element is a boxed R.string id, not text; turning it into a name needs a Context or
     * Resources.
     */
    public static Integer[] dname = new Integer[]{
        R.string.device_name_bed_two_motor,
        R.string.device_name_bed_three_motor,
        R.string.device_name_bed_four_motor,
        R.string.device_name_sofa_one_motor_hml,
        R.string.device_name_sofa_one_motor_l,
        R.string.device_name_sofa_one_motor,
        R.string.device_name_sofa_two_motor_hml,
        R.string.device_name_sofa_two_motor_l,
        R.string.device_name_sofa_two_motor,
        R.string.device_name_sofa_three_motor_hml,
        R.string.device_name_sofa_three_motor_l,
        R.string.device_name_sofa_three_motor,
        R.string.device_name_sofa_four_motor_hml,
        R.string.device_name_sofa_four_motor_l,
        R.string.device_name_sofa_four_motor,
        R.string.device_name_curtain_one,
        R.string.device_name_curtain_two,
        R.string.device_name_curtain_roller_shutters,
        R.string.device_name_1,
        R.string.device_name_2,
        R.string.device_name_3,
        R.string.device_name_4,
        R.string.device_name_5,
        R.string.device_name_6,
        R.string.device_name_7,
        R.string.device_name_8,
        R.string.device_name_9,
        R.string.device_name_10,
        R.string.device_name_11,
        R.string.device_name_12,
        R.string.device_name_13,
        R.string.device_name_14,
        R.string.device_name_15,
        R.string.device_name_airer,
        R.string.device_name_sofa_one_motor_h,
        R.string.device_name_16,
        R.string.device_name_24_blr,
        R.string.device_name_25_blr,
        R.string.device_name_25_blrs,
        R.string.device_name_sofa_two_motor_h,
        R.string.device_name_bed_one_motor,
        R.string.device_name_sofa_three_push,
        R.string.device_name_sofa_H,
        R.string.device_name_sofa_M,
        R.string.device_name_sofa_HM,
        R.string.device_name_25_bc,
        R.string.device_name_24_2blr,
        R.string.device_name_cup_two_motor,
        R.string.device_name_cup_one_motor,
        R.string.device_name_sofa_two_HM,
        R.string.device_name_cup_three_motor,
        R.string.device_name_sofa_ZM,
        R.string.device_name_sofa_two_motor_M,
        R.string.device_name_sofa_bed,
        R.string.device_name_tea_table,
        R.string.device_name_ele_bed,
        R.string.device_name_curtain,
        R.string.device_name_sofa_one_motor_ml,
        R.string.device_name_sofa_two_motor_ml,
        R.string.device_name_sofa_three_motor_M,
        R.string.device_name_sofa_three_motor_HM,
        R.string.device_name_25_bclmr,
        R.string.device_name_ele_head,
        R.string.device_name_sofa_two_push,
        R.string.device_name_sofa_one_rock,
        R.string.device_name_sofa_four_push,

    };
}
