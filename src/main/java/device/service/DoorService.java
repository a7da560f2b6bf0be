package device.service;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.model.HistoryEntry;

public interface DoorService {
    boolean isConnected();

    int readPosition();

    void writeData(byte[] dataBytes);

    int getStatus();

    Object readSerial(Continuation<? super String> continuation);

    int getVersion();

    Unit writeParameters(List<Integer> paramIds, byte[] paramValues);

    Unit sendText(String text);

    Unit sendCommand(HistoryEntry command);

    Unit setPin(String selectedPin);

    Unit reset();

    Object setSwingPin(List<Integer> list, Continuation<? super Boolean> continuation);

    Object connect(Continuation<? super Unit> continuation);

    Object startDownload(byte[] bArr, byte[] bArr2, Function1<? super Boolean, Unit> oneArgFunction, Continuation<? super Unit> continuation);

    Object updateFirmware(byte[] bArr, byte[] bArr2, Function1<? super Boolean, Unit> oneArgFunction, Function1<? super Boolean, Unit> oneArgFunction2, Continuation<? super Unit> continuation);
}
