/*
 * Packs a SynData into a per-instance 8-byte array: serial, command type, control code, then
 * parameter.
 */
package com.lornerix.newuieasyc.utils;

import com.lornerix.newuieasyc.bean.SynData;

public class SynToByte {
	//自定义数据封装
	public byte[] Data = new byte[8];
	//实现自定义类型SynData到byte[]的转换（控制码与参数按低字节在前排列）
	public byte[] SynToByte(SynData SD) {
		Data[0] = SD.getSerial();
		Data[1] = SD.getCtrlType();
		Data[2] = (byte)SD.getCtrlValue();
		Data[3] = (byte) (SD.getCtrlValue()>>8);
		// For example, parameter 0x12345678 yields bytes 0x78, 0x56, 0x34, 0x12.
		Data[4] = (byte)(SD.getParameter() & 0xFF);
		Data[5] = (byte)((SD.getParameter() >> 8)&0xFF);	
		Data[6] = (byte)((SD.getParameter() >> 16)&0xFF);
		Data[7] = (byte)((SD.getParameter() >> 24)&0xFF);
		
		return Data;
	}
}
