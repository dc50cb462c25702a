/*
 * Groups CommandUtils control codes into row tables of up, down, stop, open and off commands. The
 * arrays are filled once, at class initialization, by boxing the values CommandUtils holds at that
 * moment. Later changes to those public fields do not reach these tables.
 */
package com.lornerix.newuieasyc.utils;

public class OrderUtil {
	private static Short[] ordup = {CommandUtils.CCD_m_up,CommandUtils.CCD_m1_up,CommandUtils.CCD_m2_up,CommandUtils.CCD_m3_up,CommandUtils.CCD_m4_up,CommandUtils.CCD_m13_run};
	private static Short[] orddown = {CommandUtils.CCD_m_down,CommandUtils.CCD_m1_down,CommandUtils.CCD_m2_down,CommandUtils.CCD_m3_down,CommandUtils.CCD_m4_down,CommandUtils.CCD_m13_back};

	private static Short[] ordstop = {CommandUtils.CCDstop_motor,CommandUtils.CCD_m1_stop,CommandUtils.CCD_m2_stop,CommandUtils.CCD_m3_stop,CommandUtils.CCD_m4_stop};

	private static Short[] ordopen = {CommandUtils.CCD_gasbag_m1,CommandUtils.CCD_gasbag_m2,CommandUtils.CCD_gasbag_m3};
	private static Short[] ordoff = {CommandUtils.CCD_gasbag_off};

	/**
	 * Row lengths in oup, odown and ostop all match (3, 4, 5, 5, 1), so the same row and position
	 * pick corresponding codes. In row 2, position 1 pairs CCD_m13_run with CCD_m13_back and
	 * CCDstop_motor.
	 */
	public static Short[][] oup= {
			{ordup[0],ordup[1],ordup[2]},
			{ordup[0],ordup[1],ordup[2],ordup[3]},
			{ordup[0],ordup[5],ordup[1],ordup[2],ordup[3]},
			{ordup[0],ordup[1],ordup[2],ordup[3],ordup[4]},
			{ordup[0]}
	};
	public static Short[][] odown= {
			{orddown[0],orddown[1],orddown[2]},
			{orddown[0],orddown[1],orddown[2],orddown[3]},
			{orddown[0],orddown[5],orddown[1],orddown[2],orddown[3]},
			{orddown[0],orddown[1],orddown[2],orddown[3],orddown[4]},
			{orddown[0]}
	};
	public static Short[][] ostop= {
			{ordstop[0],ordstop[1],ordstop[2]},
			{ordstop[0],ordstop[1],ordstop[2],ordstop[3]},
			{ordstop[0],ordstop[0],ordstop[1],ordstop[2],ordstop[3]},
			{ordstop[0],ordstop[1],ordstop[2],ordstop[3],ordstop[4]},
			{ordstop[0]}
	};
	public static Short[][] oopen= {
			{ordopen[0],ordopen[1],ordopen[2]}
	};
	public static Short[][] ooff= {
			{ordoff[0]}
	};



}
