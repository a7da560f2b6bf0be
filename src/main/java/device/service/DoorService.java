/*
 * Declares the operations a door connection offers: synchronous reads and writes, plus Kotlin
 * suspend-style calls that take a Continuation and return their result through it.
 */
package device.service;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import assa.commonmodel.user.User;

public interface DoorService {
    boolean isConnected();

    int readSerial();

    void writeData(byte[] dataBytes);

    int getStatus();

    /**
     * As with the other methods taking a Continuation, the Object return is either the result or a
     * suspension marker, per Kotlin coroutine rules.
     */
    Object getDoorName(Continuation<? super String> continuation);

    int getVersion();

    void writeParameters(List<Integer> paramIds, byte[] paramValues);

    void sendText(String text);

    void sendCommand(User command);

    void setPin(String selectedPin);

    void reset();

    Object setSwingPin(List<Integer> list, Continuation<? super Boolean> continuation);

    Object connect(Continuation<? super Unit> continuation);

    /**
     * Each Function1 callback receives a Boolean outcome and returns Unit.
     */
    Object beginOwnerRegistration(byte[] bArr, byte[] bArr2, Function1<? super Boolean, Unit> oneArgFunction, Continuation<? super Unit> continuation);

    Object beginUserRegistration(byte[] bArr, byte[] bArr2, Function1<? super Boolean, Unit> oneArgFunction, Function1<? super Boolean, Unit> oneArgFunction2, Continuation<? super Unit> continuation);
}
