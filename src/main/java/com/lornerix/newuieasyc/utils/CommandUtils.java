/*
 * Builds the 8-byte frames written to a BLE device. It holds the GATT service and characteristic
 * UUIDs, the command-type bytes (CPID) and the 16-bit control codes. Each send method wraps a
 * serial byte, a CPID, a control code and an int parameter in a SynData, and SynToByte turns that
 * into bytes. sendCode and sendCode1 share the serial counter i, while cache is read and written
 * only by sendCode1. sendgsCode touches neither i nor cache.
 */
package com.lornerix.newuieasyc.utils;

import android.util.Log;

import com.lornerix.newuieasyc.bean.SynData;

import java.util.UUID;

public class CommandUtils {
	//i代表发送数据次数，发送一次加1，作为每条指令的标识码
	public static int i=0x01;
	//BLE 设备的 GATT 服务与特征 UUID
	public static String UUID_SERVICE = "6e403587-b5a3-f393-e0a9-e50e24dcca9e";
	public static String UUID_CHAR_WRITE = "6e403588-b5a3-f393-e0a9-e50e24dcca9e";
	private static String UUID_CHAR_READ = "6e403589-b5a3-f393-e0a9-e50e24dcca9e";
	/**
	 * The UUID objects are parsed from the strings once, at class initialization. Assigning a new
	 * value to UUID_SERVICE later does not change serviceUUID.
	 */
	public static UUID serviceUUID = UUID.fromString(UUID_SERVICE);
	public static UUID characterWriteUUID = UUID.fromString(UUID_CHAR_WRITE);
	public static UUID characterReadUUID = UUID.fromString(UUID_CHAR_READ);

	/**
	 * This second group uses the same three strings as the first, so serviceUUID2,
	 * characterWriteUUID2 and characterReadUUID2 equal the first group's UUIDs.
	 */
	public static String UUID_SERVICE2 = "6e403587-b5a3-f393-e0a9-e50e24dcca9e";
	public static String UUID_CHAR_WRITE2 = "6e403588-b5a3-f393-e0a9-e50e24dcca9e";
	private static String UUID_CHAR_READ2 = "6e403589-b5a3-f393-e0a9-e50e24dcca9e";
	public static UUID serviceUUID2 = UUID.fromString(UUID_SERVICE2);
	public static UUID characterWriteUUID2 = UUID.fromString(UUID_CHAR_WRITE2);
	public static UUID characterReadUUID2 = UUID.fromString(UUID_CHAR_READ2);

	//CPID，即命令类型码
	public static byte CPID_ctrl = 0x01;
	public static byte CPID_get_state = 0x02;
	public static byte CPID_set_para = 0x03;
	public static byte CPID_get_para = 0x04;
	public static byte CPID_get_ver = 0x05;

	/**
	 * Each value in this set is the matching first-set value plus 0x70, for example 0x01 + 0x70 =
	 * 0x71.
	 */
	public static byte CPID_ctrl2 = 0x71;
	public static byte CPID_get_state2 = 0x72;
	public static byte CPID_set_para2 = 0x73;
	public static byte CPID_get_para2 = 0x74;
	public static byte CPID_get_ver2 = 0x75;


	//CCD代表命令控制码，每个命令对应一个control_code
	public static short CCDstop=0;
	public static short CCDstop_motor=1;
	public static short CCDstop_massage=2;
	public static short CCD_keep=3;
	public static short CCD_m1_stop=0x100;
	public static short CCD_m1_up=0x101;
	public static short CCD_m1_down=0x102;
	public static short CCD_m1_run=0x103;
	public static short CCD_m2_stop=0x104;
	public static short CCD_m2_up=0x105;
	public static short CCD_m2_down=0x106;
	public static short CCD_m2_run=0x107;
	public static short CCD_m3_stop=0x108;
	public static short CCD_m3_up=0x109;
	public static short CCD_m3_down=0x10A;
	public static short CCD_m3_run=0x10B;
	public static short CCD_m4_stop=0x10C;
	public static short CCD_m4_up=0x10D;
	public static short CCD_m4_down=0x10E;
	public static short CCD_m4_run=0x10F;
	public static short CCD_m12_run=0x112;
	public static short CCD_m12_back=0x113;
	public static short CCD_m13_run=0x114;
	public static short CCD_m13_back=0x115;
	public static short CCD_m23_run=0x116;
	public static short CCD_m23_back=0x117;
	public static short CCD_m24_run=0x118;
	public static short CCD_m24_back=0x119;
	public static short CCD_m34_run=0x11A;
	public static short CCD_m34_back=0x11B;
	public static short CCD_m123_run=0x11C;
	public static short CCD_m123_back=0x11D;
	public static short CCD_m134_run=0x11E;
	public static short CCD_m134_back=0x11F;
	/**
	 * These two values, 0x110 and 0x111, sit numerically between CCD_m4_run and CCD_m12_run, even
	 * though they are declared after the 0x11F code.
	 */
	public static short CCD_m_up=0x110;
	public static short CCD_m_down=0x111;
	public static short CCD_mm12_run = 0x120;
	public static short CCD_mm1_run = 0x121;
	public static short CCD_mm2_run = 0x122;
	public static short CCD_mm1_stop = 0x123;
	public static short CCD_mm2_stop = 0x124;
	public static short CCD_mmode_stop=0x200;
	public static short CCD_mmode1_run=0x201;
	public static short CCD_mmode2_run=0x202;
	public static short CCD_mmode3_run=0x203;
	public static short CCD_mmode4_run=0x204;
	public static short CCD_mmode5_run=0x205;
	public static short CCD_mmode6_run=0x206;
	public static short CCD_mmode7_run=0x207;
	public static short CCD_mmode8_run=0x208;
	public static short CCD_mmode9_run=0x209;
	public static short CCD_mmode_run=0x20A;
	public static short CCD_mmode11_run=0x20B;
	public static short CCD_mmode12_run=0x20C;
	public static short CCD_mmode13_run=0x20D;
	public static short CCD_mmode14_run=0x20E;
	public static short CCD_mmode15_run=0x20F;
	public static short CCD_mpower_run=0x210;
	public static short CCD_mpower1_run=0x211;
	public static short CCD_mpower2_run=0x212;

	/**
	 * These values continue directly after the gasbag range 0x220–0x227.
	 */
	public static short CCD_rock_m_stop=0x228;
	public static short CCD_rock_m_cut=0x229;
	public static short CCD_rock_m1_run=0x22A;
	public static short CCD_rock_m2_run=0x22B;
	public static short CCD_rock_m3_run=0x22C;
	public static short CCD_rock_m4_run=0x22D;
	public static short CCD_rock_m5_run=0x22E;
	public static short CCD_rock_m6_run=0x22F;

	public static short CCD_def_ml1=0x301;
	public static short CCD_def_ml2=0x302;
	public static short CCD_def_ml3=0x303;
	public static short CCD_def_ml4=0x304;
	public static short CCD_def_ml5=0x305;
	public static short CCD_def_ml6=0x306;
	public static short CCD_def_ml7=0x307;
	public static short CCD_def_ml8=0x308;

	public static short CCD_set_ml1=0x310;
	public static short CCD_mov_ml1=0x311;
	public static short CCD_set_ml2=0x312;
	public static short CCD_mov_ml2=0x313;
	public static short CCD_set_ml3=0x314;
	public static short CCD_mov_ml3=0x315;
	public static short CCD_set_ml4=0x316;
	public static short CCD_mov_ml4=0x317;
	public static short CCD_set_ml5=0x318;
	public static short CCD_mov_ml5=0x319;
	public static short CCD_set_ml6=0x31A;
	public static short CCD_mov_ml6=0x31B;

    public static short CCD_AC_del=0x400;
    public static short CCD_AC_set1=0x401;
    public static short CCD_AC_del1=0x402;
    public static short CCD_AC_set2=0x403;
    public static short CCD_AC_del2=0x404;
    public static short CCD_AC_set3=0x405;
    public static short CCD_AC_del3=0x406;
    public static short CCD_AC_set4=0x407;
    public static short CCD_AC_del4=0x408;
    public static short CCD_AC_set5=0x409;
    public static short CCD_AC_del5=0x40A;
    public static short CCD_AC_set6=0x40B;
    public static short CCD_AC_del6=0x40C;
    public static short CCD_AC_set7=0x40D;
    public static short CCD_AC_del8=0x40E;
    public static short CCD_AC_mode=0x40F;	

    public static short CCD_TIME_clock1=0x410;
    public static short CCD_AC_clock1=0x411;
    public static short CCD_DELETE_clock1=0x412;

    public static short CCD_TIME_clock2=0x413;
    public static short CCD_AC_clock2=0x414;
    public static short CCD_DELETE_clock2=0x415;	

    /**
     * The third clock group starts at 0x441 instead of following on from 0x415.
     */
    public static short CCD_TIME_clock3=0x441;
    public static short CCD_AC_clock3=0x442;
    public static short CCD_DELETE_clock3=0x443;		


	public static short CCD_LED_off=0x500;		
	public static short CCD_LED_RGBV=0x501;		
	public static short CCD_LED_W=0x502;	
	public static short CCD_LED_R=0x503;			
	public static short CCD_LED_G=0x504;
	public static short CCD_LED_B=0x505;
	public static short CCD_LED_RG=0x506;
	public static short CCD_LED_RB=0x507;
	public static short CCD_LED_GB=0x508;
	public static short CCD_LED_M1=0x509;
	public static short CCD_LED_RGBV_BreOff = 0x511;
	public static short CCD_LED_RGBV_Bre=0x514;

	public static short CCD_LED_M2=0x50A;
	public static short CCD_LED_M3=0x50B;
	public static short CCD_LED_M4=0x50C;
	public static short CCD_LED_M5=0x50D;
	public static short CCD_LED_M6=0x50E;
	public static short CCD_LED_RGBV_Save = 0x50F;

	public static short CCD_demo_off=0xF00;	
	public static short CCD_demo_m1=0xF01;	
	public static short CCD_demo_m2=0xF02;	
	public static short CCD_demo_m3=0xF03;	
	public static short CCD_demo_m4=0xF04;	
	public static short CCD_demo_m5=0xF05;	
	public static short CCD_demo_m6=0xF06;	


	//热疗
	public static short CCD_heat_off=0x7000;
	public static short CCD_heat_m1=0x7001;
	public static short CCD_heat_m2=0x7002;
	public static short CCD_heat_m3=0x7003;
	public static short CCD_heat_custom=0x7010;
	
	//药理冰敷
	public static short CCD_ylbw_h1=0x7004;
	public static short CCD_ylbw_h2=0x7005;
	public static short CCD_ylbw_h3=0x7006;
	public static short CCD_ylbw_h4=0x7007;
	public static short CCD_ylbw_h5=0x7008;
	public static short CCD_ylbw_h6=0x7009;
	
	//气压气囊
	public static short CCD_gasbag_off=0x220;
	public static short CCD_gasbag_m=0x221;
	public static short CCD_gasbag_m1=0x222;
	public static short CCD_gasbag_m2=0x223;
	public static short CCD_gasbag_m3=0x224;
	public static short CCD_gasbag_m4=0x225;
	public static short CCD_gasbag_m5=0x226;
	public static short CCD_gasbag_m6=0x227;

	//气压冰敷
	public static short CCD_ylbw_qm1=0x228;
	public static short CCD_ylbw_qm2=0x229;
	public static short CCD_ylbw_qm3=0x22A;
	public static short CCD_ylbw_qm4=0x22B;
	public static short CCD_ylbw_qm5=0x22C;
	public static short CCD_ylbw_qm6=0x22D;
	
	//制冷 
	public static short CCD_cool_off=0x7020;
	public static short CCD_cool_start=0x7021;
	public static short CCD_cool_custom=0x7022;
	
	//体细胞导入
	public static short CCD_somato_off=0x7024;
	public static short CCD_somato_start_1=0x7025;
	public static short CCD_somato_start_2=0x7026;
	public static short CCD_somato_custom=0x7027;
	
	//烘干机
	public static short CCD_airer_off=0x7100;
	
	public static short CCD_dry_open=0x7101;
	public static short CCD_dry_close=0x7102;
	public static short CCD_dry_set=0x7103;
	
	public static short CCD_winddry_open=0x7105;
	public static short CCD_winddry_close=0x7106;
	public static short CCD_winddry_set=0x7107;
	
	public static short CCD_disinfect_open=0x7109;
	public static short CCD_disinfect_close=0x710A;
	public static short CCD_disinfect_set=0x710B;

	public static short CCD_sight_stop=0x7110;
	public static short CCD_sight1_open=0x7111;
	public static short CCD_sight2_open=0x7112;
	public static short CCD_sight3_open=0x7113;
	public static short CCD_sight4_open=0x7114;

	//cache保存上一次命令，新命令与上一次相同时不改变命令编号，否则编号加1
	public static short cache;
	/**
	 * Takes a new serial only when the control code changes. Example: with i = 2 and cache = 0,
	 * sendCode1(0x101, 0) twice sends serial 3 both times. A following sendCode1(0x100, 0) sends
	 * serial 4.
	 */
	public static byte[] sendCode1(short ctrl_code,int parameter) {
		// Only the control code is compared, so repeating a code with a different parameter still
		// reuses the previous serial.
		if(cache!=ctrl_code) {
			i+=1;
		}
		Log.i("cache="+cache, "ctrlCode="+ctrl_code);
		// This branch only writes a log line and has no effect on the returned frame.
		if(ctrl_code==0x100) {
			Log.i("aa3", "___");
		}
		//自定义的数据封装，便于BLE写数据
		SynData dataToPhone = new SynData((byte) i,CommandUtils.CPID_ctrl,ctrl_code,parameter);
		SynToByte dataCode = new SynToByte();
		// Stored after the SynData is built, so the next call compares its code against this one.
		cache=ctrl_code;
		Log.i("aa3", "i="+i+CommandUtils.CPID_ctrl+ctrl_code+parameter);
		// A new SynToByte is created for every call, so each caller receives its own 8-byte array.
		return dataCode.SynToByte(dataToPhone);
	}
	//生成指令唯一标识码，并进行数据封装，再翻译成byte
	public static byte[] sendCode(short ctrl_code,int parameter) {
		i+=1;
		SynData dataToPhone = new SynData((byte) i,CommandUtils.CPID_ctrl,ctrl_code,parameter);
		SynToByte dataCode = new SynToByte();
		return dataCode.SynToByte(dataToPhone);
	}

	/**
	 * Sends a get-state frame with serial fixed at 0x00 and leaves both i and cache unchanged.
	 */
	public static byte[] sendgsCode(short ctrl_code,int parameter) {
		SynData dataToPhone = new SynData((byte) 0x00,CommandUtils.CPID_get_state,ctrl_code,parameter);
		SynToByte dataCode = new SynToByte();
		return dataCode.SynToByte(dataToPhone);
	}


}
