/*
 * Builds an Aztec symbol as a BitMatrix from raw bytes. encode turns the bytes into bits and picks
 * a layer count and a compact or full form, searching in a fixed order unless the caller fixes
 * them. It then stuffs the bits into words with stuffBits, appends Reed-Solomon check words
 * through addErrorCorrection, and lays the words out in rings two modules thick through an
 * alignment map. The mode message, bullseye and, for full symbols, grid lines are drawn
 * afterwards, and size, layers and word count are stored in an AztecCode.
 */
package app.barcode.aztec;

import common.BitArray;
import common.BitMatrix;

import reedsolomon.GaloisField;
import reedsolomon.ReedSolomonEncoder;

public abstract class AztecEncoder {

    /**
     * Word size in bits, indexed by layer count (1 to 32 from encode, so entry 0 is not reached
     * there): layers 1-2 use 6, 3-8 use 8, 9-22 use 10, 23-32 use 12.
     */
    public static final int[] WORD_SIZES = {
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10,
            10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12,
            12
    };

    /**
     * Places mode-message bits along the four sides of a square around the center, only setting
     * modules: compact puts 7 bits per side (28) at distance 5, full puts 10 per side (40) at
     * distance 7. The b / 5 term skips the middle module of each full side, so offsets run
     * center-5..center-1 then center+1..center+5. The third and fourth sides read their bits in
     * reverse order.
     */
    public static void drawModeMessage(BitMatrix matrix, boolean compact, int matrixSize, BitArray modeMessage) {
        int center = matrixSize / 2;
        if (compact) {
            for (int a = 0; a < 7; a++) {
                int offset = center - 3 + a;
                if (modeMessage.get(a)) {
                    matrix.set(offset, center - 5);
                }
                if (modeMessage.get(a + 7)) {
                    matrix.set(center + 5, offset);
                }
                if (modeMessage.get(20 - a)) {
                    matrix.set(offset, center + 5);
                }
                if (modeMessage.get(27 - a)) {
                    matrix.set(center - 5, offset);
                }
            }
            return;
        }
        for (int b = 0; b < 10; b++) {
            int offset = (center - 5) + b + (b / 5);
            if (modeMessage.get(b)) {
                matrix.set(offset, center - 7);
            }
            if (modeMessage.get(b + 10)) {
                matrix.set(center + 7, offset);
            }
            if (modeMessage.get(29 - b)) {
                matrix.set(offset, center + 7);
            }
            if (modeMessage.get(39 - b)) {
                matrix.set(center - 7, offset);
            }
        }
    }

    /**
     * Packs bits most significant first; for wordSize 4, bits 1,0,1,1 give 11. Only the first size
     * / wordSize slots are filled and a trailing partial word is dropped; the remaining slots stay
     * 0 and addErrorCorrection passes their count to rs.encode as the check-word count.
     */
    public static int[] bitsToWords(BitArray stuffedBits, int wordSize, int totalWords) {
        int[] message = new int[totalWords];
        int n = stuffedBits.getSize() / wordSize;
        for (int i = 0; i < n; i++) {
            int value = 0;
            for (int j = 0; j < wordSize; j++) {
                value |= stuffedBits.get((i * wordSize) + j) ? (1 << ((wordSize - j) - 1)) : 0;
            }
            message[i] = value;
        }
        return message;
    }

    /**
     * Sets square rings at every even distance below size from the center (0, 2, 4 for size 5; up
     * to 6 for 7), then six marks at distance size: three modules at one corner, two at another,
     * one at a third.
     */
    public static void drawBullseye(BitMatrix matrix, int center, int size) {
        for (int i = 0; i < size; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                matrix.set(j, center - i);
                matrix.set(j, center + i);
                matrix.set(center - i, j);
                matrix.set(center + i, j);
            }
        }
        matrix.set(center - size, center - size);
        matrix.set((center - size) + 1, center - size);
        matrix.set(center - size, (center - size) + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, (center - size) + 1);
        matrix.set(center + size, (center + size) - 1);
    }

    /**
     * Result is exactly totalSymbolBits long: totalSymbolBits % wordSize leading zero bits, then
     * totalWords words. Example: the compact mode message has 8 data bits, so 2 data words plus 5
     * check words fill 28 bits with no padding.
     */
    public static BitArray addErrorCorrection(BitArray stuffedBits, int totalSymbolBits, int wordSize) {
        int n = stuffedBits.getSize() / wordSize;
        ReedSolomonEncoder rs = new ReedSolomonEncoder(getGaloisField(wordSize));
        int totalWords = totalSymbolBits / wordSize;
        int[] message = bitsToWords(stuffedBits, wordSize, totalWords);
        rs.encode(message, totalWords - n);
        int startPad = totalSymbolBits % wordSize;
        BitArray messageBits = new BitArray();
        messageBits.appendBits(0, startPad);
        for (int messageElt : message) {
            messageBits.appendBits(messageElt, wordSize);
        }
        return messageBits;
    }

    /**
     * userSpecifiedLayers 0 searches for the first symbol that fits; a negative value asks for a
     * compact symbol of that many layers (1 to 4), a positive one for a full symbol (up to 32).
     */
    public static AztecCode encode(byte[] data, int minECCPercent, int userSpecifiedLayers) {
        BitArray stuffedBits;
        BitArray messageBits = new ByteBitReader(data).toBitArray();
        int wordSize = 0;
        int totalSizeBits = 0;
        // Check bits are a share of the unstuffed message plus 11; 100 bits at 33 percent give 33
        // + 11 = 44, so totalsSizeBits is 144.
        int eccBits = ((messageBits.getSize() * minECCPercent) / 100) + 11;
        int totalsSizeBits = messageBits.getSize() + eccBits;
        int layers = 0;
        boolean compact = false;

        if (userSpecifiedLayers == 0) {
            stuffedBits = null;
            boolean found = false;
            // Candidates in order: i 0..3 are compact with 1..4 layers, then i 4..32 are full with
            // i layers, so full symbols with 1 to 3 layers are never tried.
            for (int i = 0; i <= 32; i++) {
                boolean compact2 = i <= 3;
                layers = compact2 ? i + 1 : i;
                totalSizeBits = capacityBits(layers, compact2);
                if (totalsSizeBits <= totalSizeBits) {
                    // Stuffing depends only on the word size, so it is redone only when the
                    // candidate's word size changes.
                    if (stuffedBits == null || wordSize != WORD_SIZES[layers]) {
                        wordSize = WORD_SIZES[layers];
                        stuffedBits = stuffBits(messageBits, wordSize);
                    }
                    // Capacity is rounded down to whole words; compact 1 layer holds 104 bits, and
                    // with 6-bit words 2 are left over, giving 102 usable.
                    int usableBitsInLayers = totalSizeBits - (totalSizeBits % wordSize);
                    // Compact symbols also cap the data at 64 words (wordSize << 6 bits), which
                    // matches the 6-bit word-count field written by buildModeMessage.
                    if ((!compact2 || stuffedBits.getSize() <= (wordSize << 6)) && stuffedBits.getSize() + eccBits <= usableBitsInLayers) {
                        compact = compact2;
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
        } else {
            // The sign picks the form and the magnitude the layer count; here the fit checks throw
            // instead of trying a larger symbol.
            compact = userSpecifiedLayers < 0;
            layers = Math.abs(userSpecifiedLayers);
            if (compact && layers > 4) {
                throw new IllegalArgumentException(String.format("Illegal value %s for layers", userSpecifiedLayers));
            }
            if (!compact && layers > 32) {
                throw new IllegalArgumentException(String.format("Illegal value %s for layers", userSpecifiedLayers));
            }
            totalSizeBits = capacityBits(layers, compact);
            wordSize = WORD_SIZES[layers];
            int usableBitsInLayers2 = totalSizeBits - (totalSizeBits % wordSize);
            stuffedBits = stuffBits(messageBits, wordSize);
            if (stuffedBits.getSize() + eccBits > usableBitsInLayers2) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact && stuffedBits.getSize() > (wordSize << 6)) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        BitArray messageBits2 = addErrorCorrection(stuffedBits, totalSizeBits, wordSize);
        int messageSizeInWords = stuffedBits.getSize() / wordSize;
        BitArray modeMessage = buildModeMessage(compact, layers, messageSizeInWords);
        // Side length before grid lines: compact 1 layer gives 11 + 4 = 15, full 4 layers gives 14
        // + 16 = 30.
        int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize = 0;
        if (compact) {
            matrixSize = baseMatrixSize;
            for (int i = 0; i < alignmentMap.length; i++) {
                alignmentMap[i] = i;
            }
        } else {
            // Full symbols add a center module plus one grid line per 15 modules on each side.
            // Base 30 has half 15 and (15-1)/15 = 0, giving 31; base 62 (12 layers) gives
            // (31-1)/15 = 2, so 62 + 1 + 2 + 2 = 67.
            matrixSize = baseMatrixSize + 1 + (((baseMatrixSize / 2) - 1) / 15) + (((baseMatrixSize / 2) - 1) / 15);
            int origCenter = baseMatrixSize / 2;
            int center = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
                // Base index origCenter+i lands at center+1+i+i/15, stepping past every sixteenth
                // module so grid lines stay free; in a 67 matrix, i = 15 maps to center+17,
                // leaving center+16 for a line.
                int new_offset = i + (i / 15);
                alignmentMap[(origCenter - i) - 1] = (center - new_offset) - 1;
                alignmentMap[origCenter + i] = center + new_offset + 1;
            }
        }
        BitMatrix matrix = new BitMatrix(matrixSize);
        int rowOffset = 0;
        int layer = 0;
        while (layer < layers) {
            // Layer 0 is the outermost ring; its sides hold rowSize positions of 2 bits, and 8 ×
            // rowSize bits per layer sum to capacityBits. Compact 1 layer: rowSize 13, 104 bits;
            // full 4 layers: (28+24+20+16) × 8 = 704.
            int rowSize = (layers - layer << 2) + (compact ? 9 : 12);
            for (int j = 0; j < rowSize; j++) {
                int columnOffset = j << 1;
                for (int k = 0; k < 2; k++) {
                    // j walks along a side and k picks one of its two module lines; each side
                    // reads 2 × rowSize consecutive bits, sides in order at offsets 0, 2, 4 and 6
                    // times rowSize.
                    if (messageBits2.get(rowOffset + columnOffset + k)) {
                        matrix.set(alignmentMap[(layer << 1) + k], alignmentMap[(layer << 1) + j]);
                    }
                    if (messageBits2.get(rowOffset + (rowSize << 1) + columnOffset + k)) {
                        matrix.set(alignmentMap[(layer << 1) + j], alignmentMap[(baseMatrixSize - 1) - (layer << 1) - k]);
                    }
                    if (messageBits2.get(rowOffset + (rowSize << 2) + columnOffset + k)) {
                        matrix.set(alignmentMap[(baseMatrixSize - 1) - (layer << 1) - k], alignmentMap[(baseMatrixSize - 1) - (layer << 1) - j]);
                    }
                    if (messageBits2.get(rowOffset + (rowSize * 6) + columnOffset + k)) {
                        matrix.set(alignmentMap[(baseMatrixSize - 1) - (layer << 1) - j], alignmentMap[(layer << 1) + k]);
                    }
                }
            }
            // Skips this layer's 8 × rowSize bits (four sides of two lines) to start the next,
            // inner layer.
            rowOffset += rowSize << 3;
            layer++;
        }
        drawModeMessage(matrix, compact, matrixSize, modeMessage);
        if (compact) {
            // The compact bullseye reaches distance 4 with corner marks at 5, the same distance as
            // the compact mode message.
            drawBullseye(matrix, matrixSize / 2, 5);
        } else {
            int center2 = matrixSize / 2;
            drawBullseye(matrix, center2, 7);
            // reference grid lines, 16 modules apart in the final matrix
            for (int i = 0, k = 0; i < (baseMatrixSize / 2) - 1; i += 15, k += 16) {
                // Only modules with the same parity as center2 are set, so each line is dotted and
                // always has a set module at the center row and column; matrix 67 gets lines at 33
                // and 33 ± 16.
                for (int j = center2 & 1; j < matrixSize; j += 2) {
                    matrix.set(center2 - k, j);
                    matrix.set(center2 + k, j);
                    matrix.set(j, center2 - k);
                    matrix.set(j, center2 + k);
                }
            }
        }
        AztecCode aztec = new AztecCode();
        aztec.setCompact(compact);
        aztec.setSize(matrixSize);
        aztec.setLayers(layers);
        aztec.setCodeWords(messageSizeInWords);
        aztec.setMatrix(matrix);
        return aztec;
    }

    /**
     * Reads wordSize bits at a time, most significant first; positions past the end read as 1, so
     * the last word is padded with ones. Because each output word consumes at most wordSize input
     * bits, the output is never shorter than the input, and empty input yields empty output.
     */
    public static BitArray stuffBits(BitArray bits, int wordSize) {
        BitArray out = new BitArray();
        int n = bits.getSize();
        // mask keeps all bits but the lowest; for wordSize 6 it is 62 (binary 111110).
        int mask = (1 << wordSize) - 2;
        int i = 0;
        while (i < n) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                if (i + j >= n || bits.get(i + j)) {
                    word |= 1 << ((wordSize - 1) - j);
                }
            }
            // a word whose upper bits are all equal gets a stuffed last bit; that bit is read again
            int word2 = word & mask;
            // With wordSize 6, input 000000 becomes 000001 and 111111 becomes 111110; in both
            // cases i advances by only 5, so the sixth input bit starts the next word.
            if (word2 != mask) {
                if (word2 == 0) {
                    out.appendBits(word | 1, wordSize);
                    i--;
                } else {
                    out.appendBits(word, wordSize);
                }
            } else {
                out.appendBits(word2, wordSize);
                i--;
            }
            i += wordSize;
        }
        return out;
    }

    /**
     * Compact 1 layer holds (88 + 16) × 1 = 104 bits; full 4 layers holds (112 + 64) × 4 = 704,
     * matching the bits the layer loop in encode reads.
     */
    public static int capacityBits(int layers, boolean compact) {
        int bitsPerLayer = compact ? 88 : 112;
        return (bitsPerLayer + (layers << 4)) * layers;
    }

    /**
     * The accepted sizes are exactly the values in WORD_SIZES plus 4, which buildModeMessage uses;
     * any other size throws.
     */
    public static GaloisField getGaloisField(int wordSize) {
        switch (wordSize) {
            case 4:
                return GaloisField.AZTEC_PARAM;
            case 6:
                return GaloisField.AZTEC_DATA_6;
            case 8:
                return GaloisField.AZTEC_DATA_8;
            case 10:
                return GaloisField.AZTEC_DATA_10;
            case 12:
                return GaloisField.AZTEC_DATA_12;
            default:
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }
    }

    /**
     * Stores layers - 1 and word count - 1 so the ranges fit the field widths: compact uses 2 and
     * 6 bits (1-4 layers, up to 64 words), full uses 5 and 11 bits (up to 32 layers, 2048 words).
     * 4-bit check words then bring it to the 28 or 40 bits that drawModeMessage reads.
     */
    public static BitArray buildModeMessage(boolean compact, int layers, int messageSizeInWords) {
        BitArray modeMessage = new BitArray();
        if (compact) {
            modeMessage.appendBits(layers - 1, 2);
            modeMessage.appendBits(messageSizeInWords - 1, 6);
            return addErrorCorrection(modeMessage, 28, 4);
        } else {
            modeMessage.appendBits(layers - 1, 5);
            modeMessage.appendBits(messageSizeInWords - 1, 11);
            return addErrorCorrection(modeMessage, 40, 4);
        }
    }
}
