/*
 * Adapts a Kotlin Function1 to an RxJava Consumer and locates an end-of-central-directory (EOCD)
 * record near the end of a file. accept and dispatch both go through handleMessage, which reduces
 * the operation code modulo a seed-derived value and invokes the callback with the first argument
 * only when the remainder is 447. findEocdOffset2 reads the tail of the file into a little-endian
 * buffer, asks CallbackConsumer.findEocdOffset for the record position, and returns a slice
 * starting there paired with its absolute file offset.
 */
package app.ui;

import android.util.Pair;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer6 implements Consumer {
    public final Function1 callback;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        // accept always sends code 100071; whether the callback runs depends on the seed-derived
        // modulus in handleMessage.
        this.handleMessage(100071, it);
    }

    public Object dispatch(int operationCode, Object... parameters) {
        return this.handleMessage(operationCode, parameters);
    }

    public CallbackConsumer6(Function1 function) {
        this.callback = function;
    }

    private Object handleMessage(int operationCode, Object... argumentsArray) {
        // Код операции берётся по модулю ключа
        switch (operationCode % (0xda69ca01 ^ SeedGenerator.getObfuscatedSeedInt())) {
            case 447:
                {
                    // Requires at least one argument; an empty array would throw
                    // ArrayIndexOutOfBoundsException.
                    Object argument = (Object) argumentsArray[0];
                    callback.invoke(argument);
                    return null;
                }
            default:
                return null;
        }
    }

    public static Pair findEocdOffset2(RandomAccessFile file, int maxCommentSize) throws IOException {
        if (maxCommentSize >= 0) {
            int seedInt = SeedGenerator2.getIntSeed();
            // maxCommentSize must lie between 0 and a seed-derived limit; anything else reaches
            // the IllegalArgumentException at the end.
            if (maxCommentSize <= ((seedInt | 0x234eb3c5) & (~seedInt | ~592360389))) {
                long length = file.length();
                long recordMask = 0x7330b154049047f4L ^ 0x1ef15423486a80b3L;
                long minRecordSize = ~7908854721194674001L & recordMask | ~recordMask & 0x6dc1e5774cfac751L;
                if (length < minRecordSize) {
                    return null;
                }

                // Создаем ByteBuffer, размер которого ограничен
                ByteBuffer byteBuffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - minRecordSize) + 22);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

                // Смещаем указатель файла к началу буфера
                long offset = length - byteBuffer.capacity();
                file.seek(offset);
                file.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());

                // Ищем запись EOCD в буфере
                int eocdPosition = CallbackConsumer.findEocdOffset(byteBuffer);
                // A not-found sentinel from findEocdOffset makes the method return null.
                if (eocdPosition == (0x2b32aebd ^ 0xd4cd5142)) {
                    return null;
                }

                ((Buffer) byteBuffer).position(eocdPosition);

                // Создаем вырез (slice) из буфера, начиная с текущей позиции
                ByteBuffer slicedBuffer = byteBuffer.slice();
                slicedBuffer.order(ByteOrder.LITTLE_ENDIAN);

                long position = eocdPosition;
                // (a & b) + (a | b) equals a + b, so the pair holds the record's absolute file
                // offset; e.g. offset 1000 and eocdPosition 5 give 1005.
                return Pair.create(slicedBuffer, (position & offset) + (position | offset));
            }
        }
        int messageMask = ~1188507609 & 0x37baee25 | ~934997541 & 0x46d72fd9;
        int messageKey = ~1903018100 & messageMask | ~messageMask & 0x716dc074;
        int messageSeed = SeedMixer.getCachedInt();
        throw new IllegalArgumentException(ErrorTextDecoder.decode("",
                (short) ((messageSeed | messageKey) & (~messageSeed | ~messageKey))) + maxCommentSize);
    }
}
