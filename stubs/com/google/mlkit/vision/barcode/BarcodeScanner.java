// Stand-in for the on-device barcode library: process reads every barcode with zxing core into a
// task set to the raw values (empty when none) or to the failure.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import unnamed.CompletableTaskHandle;
import unnamed.TaskHandle;

public final class BarcodeScanner {
    public boolean closed;

    public TaskHandle process(InputImage image) {
        CompletableTaskHandle task = new CompletableTaskHandle();
        ArrayList values = new ArrayList();
        try {
            if (closed) throw new IllegalStateException("Scanner closed");
            for (Result r : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(new BinaryBitmap(new HybridBinarizer(image.luminance)))) values.add(r.getText());
            task.setResult(values);
        } catch (Exception e) {
            if (e instanceof NotFoundException) task.setResult(values); else task.setException(e);
        }
        return task;
    }

    public void close() { closed = true; }
}
