/*
 * Turns text into an Aztec barcode bit matrix sized to a requested area. encode reads optional
 * hints for the charset, error-correction percentage and layer count, falling back to ISO-8859-1,
 * 33 and 0, and passes them to encodeAztec. encodeAztec rejects any format but AZTEC, encodes the
 * text's bytes with AztecEncoder and hands the code to renderMatrix. renderMatrix scales each
 * module into a square block centred in the output.
 */
package barcode.aztec;

import common.BitMatrix;

import app.barcode.aztec.AztecCode;
import app.barcode.aztec.AztecEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Renders an Aztec code as a BitMatrix.
 */
public final class AztecWriter implements Writer {
  
  
  /**
   * Scales the code's matrix by the largest whole factor that fits both dimensions and centres it,
   * and throws IllegalStateException when the code has no matrix.
   */
  public static BitMatrix renderMatrix(AztecCode code, int width, int height) {
    BitMatrix matrix = code.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int inputWidth = matrix.getWidth();
    int inputHeight = matrix.getHeight();
    // A requested size below the code's own size is raised to it, so the output is never smaller
    // than the code; with too small a request the factor is 1 and there is no padding on that
    // side.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);	
  
    // Example: a 15x15 code in a 100x80 request gives factors 6 and 5, so multiple is 5; left
    // padding is (100-75)/2=12 and top padding is (80-75)/2=2.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
    
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
    
    // Each set input module becomes a multiple-by-multiple block at its scaled, padded position;
    // unset modules stay clear in the new matrix.
    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }  

  public static BitMatrix encodeAztec(String contents,
                                       BarcodeFormat format,
                                       int width, int height,
                                       Charset charset,
                                       int eccPercent,
                                       int layers) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    // Characters the charset cannot represent are replaced by String.getBytes before encoding.
    AztecCode aztec = AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers);
    return renderMatrix(aztec, width, height);
  }

@Override
public BitMatrix encode(String contents, BarcodeFormat format, int width,
		int height, Map hints) {
	// These defaults apply when hints is null or lacks the key.
	Charset c = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Hint values are read through toString, so strings and typed objects both work; an
        // unknown charset name throws from Charset.forName, and a non-numeric error-correction or
        // layer hint throws NumberFormatException.
        c = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encodeAztec(contents, format, width, height, c, eccPercent, layers);
}
  
  
}
