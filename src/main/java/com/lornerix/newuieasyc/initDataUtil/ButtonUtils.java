/*
 * Builds, when the class loads, a fixed set of ButtonConfig entries and arranges them into
 * layouts, each a two-dimensional array whose rows are either one button or a group of buttons.
 * Single configs and small arrays come first, then layouts that index into them, so the layouts
 * hold the same objects rather than copies. Because of that sharing, setButtonConfigCtrlpara
 * changes an LED entry's parameter in every layout that contains it. Static fields are initialised
 * in textual order, so a layout must stay below the arrays it indexes, and ImageUtils.iconbutton
 * and CommandUtils must be loadable when this class is.
 */
package com.lornerix.newuieasyc.initDataUtil;

import com.lornerix.newuieasyc.utils.CommandUtils;

public class ButtonUtils {
    public ButtonUtils() {
    }

    private static ButtonConfig[][] buttonConfigs;

    /**
     * Only the two LEDCONFIG entries can be changed; any i outside 0..1, such as 2 or -1, is
     * ignored without error. LONGLEDCONFIG and RGBLEDCONFIG send the same LED commands but keep
     * ctrlpara 0. Example: calling with i 0 and controlpara 5 makes LEDCONFIG[0] return 5 from
     * getCtrlpara in M1M2加Led, M1LedM2 and every other layout built from it.
     */
    public static void setButtonConfigCtrlpara(int i, int controlpara){
        if(i >= 0 && i < LEDCONFIG.length){
            LEDCONFIG[i].setCtrlpara(controlpara);
        }
    }

    /**
     * The plain M1 and M2 buttons use icons 2 and 3; each layout that lists M1 and M2 as its first
     * two rows uses these.
     */
    public static final ButtonConfig MESSAGE_M1_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_mov_ml1, 0);
    public static final ButtonConfig MESSAGE_M2_CONFIG = new ButtonConfig(ImageUtils.iconbutton[3], CommandUtils.CCD_mov_ml2, 0);

    /**
     * Same commands as the plain M1 and M2 configs but icons 12 and 13; each layout that puts a
     * group row between M1 and M2 uses these instead.
     */
    public static final ButtonConfig MESSAGE_SQURE_M1_CONFIG = new ButtonConfig(ImageUtils.iconbutton[12], CommandUtils.CCD_mov_ml1, 0);
    public static final ButtonConfig MESSAGE_SQURE_M2_CONFIG = new ButtonConfig(ImageUtils.iconbutton[13], CommandUtils.CCD_mov_ml2, 0);

    // 摇摆电机
    public static final ButtonConfig[] YBCONFIG1 =
            new ButtonConfig[]{
                new ButtonConfig(ImageUtils.iconbutton[17], CommandUtils.CCD_rock_m1_run, 0),
                new ButtonConfig(ImageUtils.iconbutton[18], CommandUtils.CCD_rock_m_stop, 0)};
    // LED灯光
    public static final ButtonConfig[] LEDCONFIG =
            new ButtonConfig[]{
                new ButtonConfig(ImageUtils.iconbutton[1], CommandUtils.CCD_LED_RGBV, 0),
                new ButtonConfig(ImageUtils.iconbutton[0], CommandUtils.CCD_LED_off, 0)};

    // 气囊腰部
    public static final ButtonConfig QINANGMESSAGE_HEAD_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_ylbw_qm1, 0);
    /**
     * This and the neighbouring QINANGMESSAGE and HEAT single configs all reuse icon 2, the plain
     * M1 icon, and differ only in the command they send.
     */
    public static final ButtonConfig QINANGMESSAGE_BACk_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_ylbw_qm2, 0);
    public static final ButtonConfig QINANGMESSAGE_FOOT_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_ylbw_qm3, 0);
    // 腰部加热
    public static final ButtonConfig HEAT_HEAD_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_ylbw_h1, 0);
    public static final ButtonConfig HEAT_BACk_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_ylbw_h2, 0);
    public static final ButtonConfig HEAT_FOOT_CONFIG = new ButtonConfig(ImageUtils.iconbutton[2], CommandUtils.CCD_ylbw_h3, 0);

    //长led灯
    public static final ButtonConfig[] LONGLEDCONFIG =
            new ButtonConfig[]{
                    new ButtonConfig(ImageUtils.iconbutton[16], CommandUtils.CCD_LED_RGBV, 0),
                    new ButtonConfig(ImageUtils.iconbutton[15], CommandUtils.CCD_LED_off, 0)};

    //RGB led灯
    public static final ButtonConfig[] RGBLEDCONFIG =
            new ButtonConfig[]{
                    new ButtonConfig(ImageUtils.iconbutton[1], CommandUtils.CCD_LED_RGBV, 0),
                    new ButtonConfig(ImageUtils.iconbutton[14], CommandUtils.CCD_LED_off, 0)};

    // 按摩模式
    public static final ButtonConfig[] MASSAGECONFIG1 =
            new ButtonConfig[]{
                new ButtonConfig(ImageUtils.iconbutton[4], CommandUtils.CCD_mmode_run, 0),
                new ButtonConfig(ImageUtils.iconbutton[5], CommandUtils.CCD_mmode_stop, 0)};

    /**
     * Three run modes and a stop on icons 4 to 7; QINANGMASSAGECONFIG3 reuses the same four icons
     * with the CCD_gasbag commands, so the two rows look alike and differ only in what they send.
     */
    public static final ButtonConfig[] MASSAGECONFIG3 =
            new ButtonConfig[]{
                new ButtonConfig(ImageUtils.iconbutton[4], CommandUtils.CCD_mmode1_run, 0),
                new ButtonConfig(ImageUtils.iconbutton[5], CommandUtils.CCD_mmode2_run, 0),
                new ButtonConfig(ImageUtils.iconbutton[6], CommandUtils.CCD_mmode3_run, 0),
                new ButtonConfig(ImageUtils.iconbutton[7], CommandUtils.CCD_mmode_stop, 0)};

    public static final ButtonConfig[] QINANGMASSAGECONFIG3 =
            new ButtonConfig[]{
                    new ButtonConfig(ImageUtils.iconbutton[4], CommandUtils.CCD_gasbag_m1, 0),
                    new ButtonConfig(ImageUtils.iconbutton[5], CommandUtils.CCD_gasbag_m2, 0),
                    new ButtonConfig(ImageUtils.iconbutton[6], CommandUtils.CCD_gasbag_m3, 0),
                    new ButtonConfig(ImageUtils.iconbutton[7], CommandUtils.CCD_gasbag_off, 0)};

    // 加热
    public static final ButtonConfig[] HEAT3 =
            new ButtonConfig[]{new ButtonConfig(ImageUtils.iconbutton[8], CommandUtils.CCD_heat_m1, 0),
                new ButtonConfig(ImageUtils.iconbutton[9], CommandUtils.CCD_heat_m2, 0),
                new ButtonConfig(ImageUtils.iconbutton[10], CommandUtils.CCD_heat_off, 0),
                new ButtonConfig(ImageUtils.iconbutton[11], CommandUtils.CCD_heat_m3, 0)};

    /**
     * HEAT2 leaves out the m2 level and already lists off last, so layouts use it in declared
     * order; the trailing comma adds no element, leaving three entries.
     */
    public static final ButtonConfig[] HEAT2 =
             new ButtonConfig[]{new ButtonConfig(ImageUtils.iconbutton[8], CommandUtils.CCD_heat_m1, 0),
                 new ButtonConfig(ImageUtils.iconbutton[9], CommandUtils.CCD_heat_m3, 0),
                 new ButtonConfig(ImageUtils.iconbutton[10], CommandUtils.CCD_heat_off, 0),};

    /**
     * HEAT1 offers a single level, m3, plus off, on icons 8 and 9.
     */
    public static final ButtonConfig[] HEAT1 =
             new ButtonConfig[]{new ButtonConfig(ImageUtils.iconbutton[8], CommandUtils.CCD_heat_m3, 0),
                 new ButtonConfig(ImageUtils.iconbutton[9], CommandUtils.CCD_heat_off, 0)};

    /**
     * Null is a one-row layout holding the plain M1 button, not an empty or null table.
     */
    public  static final ButtonConfig[][] Null= new ButtonConfig[][]{{MESSAGE_M1_CONFIG}};

    /**
     * Each inner array is one row of the layout: a single entry is one button, and several entries
     * form a group. HEAT3 is declared m1, m2, off, m3 but listed [0], [1], [3], [2], so the row
     * reads m1, m2, m3, off. YBCONFIG1 fills row 1, between M1 and M2.
     */
    public static final ButtonConfig[][] M1M2加摇摆LED加三震子三加热 = new ButtonConfig[][]{
                {MESSAGE_SQURE_M1_CONFIG},
                {YBCONFIG1[0], YBCONFIG1[1]},
                {MESSAGE_SQURE_M2_CONFIG},
                {MASSAGECONFIG3[0], MASSAGECONFIG3[1], MASSAGECONFIG3[2], MASSAGECONFIG3[3]},
                {LEDCONFIG[0], LEDCONFIG[1]},
                {QINANGMASSAGECONFIG3[0], QINANGMASSAGECONFIG3[1], QINANGMASSAGECONFIG3[2], QINANGMASSAGECONFIG3[3]},
                {QINANGMESSAGE_HEAD_CONFIG},
                {QINANGMESSAGE_BACk_CONFIG},
                {QINANGMESSAGE_FOOT_CONFIG},
                {HEAT3[0], HEAT3[1], HEAT3[3], HEAT3[2]},
                {HEAT_HEAD_CONFIG},
                {HEAT_BACk_CONFIG},
                {HEAT_FOOT_CONFIG},
            };

    /**
     * This layout and the two below share their first three rows, square M1, LED pair and square
     * M2, and differ in rows 3 and 4: three massage modes with two or three heat levels, or the
     * gasbag group with three heat levels.
     */
    public static final ButtonConfig[][] M1LedM2加三震子二加热 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {LEDCONFIG[0], LEDCONFIG[1]},
            {MESSAGE_SQURE_M2_CONFIG},
            {MASSAGECONFIG3[0], MASSAGECONFIG3[1], MASSAGECONFIG3[2], MASSAGECONFIG3[3]},
            {HEAT2[0], HEAT2[1], HEAT2[2]},
    };

    public static final ButtonConfig[][] M1LedM2加三震子三加热 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {LEDCONFIG[0], LEDCONFIG[1]},
            {MESSAGE_SQURE_M2_CONFIG},
            {MASSAGECONFIG3[0], MASSAGECONFIG3[1], MASSAGECONFIG3[2], MASSAGECONFIG3[3]},
            {HEAT3[0], HEAT3[1], HEAT3[3], HEAT3[2]},
    };

    public static final ButtonConfig[][] M1LedM2加三气囊三加热 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {LEDCONFIG[0], LEDCONFIG[1]},
            {MESSAGE_SQURE_M2_CONFIG},
            {QINANGMASSAGECONFIG3[0], QINANGMASSAGECONFIG3[1], QINANGMASSAGECONFIG3[2], QINANGMASSAGECONFIG3[3]},
            {HEAT3[0], HEAT3[1], HEAT3[3], HEAT3[2]},
    };

    /**
     * The smallest layout, two single-button rows with the plain icons; the next two add an LED
     * row, LEDCONFIG in M1M2加Led and RGBLEDCONFIG in M1M2加RgbLed, which differ only in the off
     * icon.
     */
    public static final ButtonConfig[][] M1M2 = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
    };
    public static final ButtonConfig[][] M1M2加Led = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
            {LEDCONFIG[0], LEDCONFIG[1]},
    };

    public static final ButtonConfig[][] M1M2加RgbLed = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
            {RGBLEDCONFIG[0], RGBLEDCONFIG[1]},
    };

    /**
     * The layouts from here to M1三气囊M2 each have three rows, square M1 and square M2 around one
     * middle group that sets the layout apart.
     */
    public static final ButtonConfig[][] M1LedM2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {LEDCONFIG[0], LEDCONFIG[1]},
            {MESSAGE_SQURE_M2_CONFIG},
    };

    public static final ButtonConfig[][] M1一震子M2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {MASSAGECONFIG1[0], MASSAGECONFIG1[1]},
            {MESSAGE_SQURE_M2_CONFIG},
    };

    public static final ButtonConfig[][] M1三加热M2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {HEAT3[0], HEAT3[1], HEAT3[3], HEAT3[2]},
            {MESSAGE_SQURE_M2_CONFIG},
    };
    public static final ButtonConfig[][] M1二加热M2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {HEAT2[0], HEAT2[1], HEAT2[2]},
            {MESSAGE_SQURE_M2_CONFIG},
    };
    public static final ButtonConfig[][] M1一档加热M2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {HEAT1[0], HEAT1[1]},
            {MESSAGE_SQURE_M2_CONFIG},
    };
    public static final ButtonConfig[][] M1三震子M2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {MASSAGECONFIG3[0], MASSAGECONFIG3[1], MASSAGECONFIG3[2], MASSAGECONFIG3[3]},
            {MESSAGE_SQURE_M2_CONFIG},
    };

    public static final ButtonConfig[][] M1三气囊M2 = new ButtonConfig[][]{
            {MESSAGE_SQURE_M1_CONFIG},
            {QINANGMASSAGECONFIG3[0], QINANGMASSAGECONFIG3[1], QINANGMASSAGECONFIG3[2], QINANGMASSAGECONFIG3[3]},
            {MESSAGE_SQURE_M2_CONFIG},
    };

    /**
     * These four-row layouts put plain M1 and M2 first, then two groups; their LED rows use
     * LONGLEDCONFIG, whose icons are 16 and 15 instead of LEDCONFIG's 1 and 0.
     */
    public static final ButtonConfig[][] M1M2加Led三震子 = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
            {LONGLEDCONFIG[0], LONGLEDCONFIG[1]},
            {MASSAGECONFIG3[0], MASSAGECONFIG3[1], MASSAGECONFIG3[2], MASSAGECONFIG3[3]},
    };

    public static final ButtonConfig[][] M1M2加摇摆一震子 = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
            {YBCONFIG1[0], YBCONFIG1[1]},
            {MASSAGECONFIG1[0], MASSAGECONFIG1[1]},
    };

    public static final ButtonConfig[][] M1M2加Led一震子 = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
            {LONGLEDCONFIG[0], LONGLEDCONFIG[1]},
            {MASSAGECONFIG1[0], MASSAGECONFIG1[1]},
    };

    public static final ButtonConfig[][] M1M2加三气囊三加热 = new ButtonConfig[][]{
            {MESSAGE_M1_CONFIG},
            {MESSAGE_M2_CONFIG},
            {QINANGMASSAGECONFIG3[0], QINANGMASSAGECONFIG3[1], QINANGMASSAGECONFIG3[2], QINANGMASSAGECONFIG3[3]},
            {HEAT3[0], HEAT3[1], HEAT3[3], HEAT3[2]},
    };
    private int currentState;

    /**
     * Returns the buttonConfigs reference directly, without copying.
     */
    public static ButtonConfig[][] getButtonConfigs() {
        return buttonConfigs;
    }
}
