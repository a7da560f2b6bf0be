package device.service;

import java.util.List;

import p8.z_2;

import s8.d_2;

import z8.l_2;

import app.model.HistoryEntry;

public interface DoorService {
    boolean isConnected();

    int readPosition();

    void writeData(byte[] dataBytes);

    int getStatus();

    Object readSerial(d_2<? super String> continuation);

    int getVersion();

    z_2 writeParameters(List<Integer> paramIds, byte[] paramValues);

    z_2 sendText(String text);

    z_2 sendCommand(HistoryEntry command);

    z_2 setPin(String selectedPin);

    z_2 reset();

    Object setSwingPin(List<Integer> list, d_2<? super Boolean> continuation);

    Object connect(d_2<? super z_2> continuation);

    Object startDownload(byte[] bArr, byte[] bArr2, l_2<? super Boolean, z_2> oneArgFunction, d_2<? super z_2> continuation);

    Object updateFirmware(byte[] bArr, byte[] bArr2, l_2<? super Boolean, z_2> oneArgFunction, l_2<? super Boolean, z_2> oneArgFunction2, d_2<? super z_2> continuation);
}
