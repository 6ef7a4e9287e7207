/*
 * Reads any JSON value into plain Java objects: arrays become ArrayLists, objects become
 * LinkedTreeMaps, and strings, booleans and null map directly, with read calling itself for each
 * nested element. Numbers come back as Long when they hold a whole value and as Double otherwise.
 */
package com.example.mvvm.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObjectTypeAdapter extends TypeAdapter<Object> {


    @Override
    public Object read(JsonReader reader) throws IOException {

        JsonToken token = reader.peek();

        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in input order; a repeated name replaces the earlier
                // value.
                Map<String, Object> map = new LinkedTreeMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            case STRING:
                return reader.nextString();
            case NUMBER:
                // 改写数字的处理逻辑，将数字值分为整型和浮点型。
                String num = reader.nextString();
                // A whole number that fits a long is kept exact (a double rounds ids above 2^53).
                try {
                    return Long.parseLong(num);
                } catch (NumberFormatException ignored) {
                }
                // Reached for fractions and exponents: "1.0" parses to 1.0 and returns 1L, "1.5"
                // returns 1.5, and "1e20" exceeds Long.MAX_VALUE and stays a double.
                double dbNum = Double.parseDouble(num);

                // 如果超出Long的范围则按照浮点型来处理。
                if (dbNum > Long.MAX_VALUE) {
                    return dbNum;
                }

                // 如果是整数，且恰好在Long的范围之内则按照整型来处理。
                long lngNum = (long) dbNum;
                // Below Long.MIN_VALUE the cast saturates, so -1e20 fails this test and is
                // returned as a double.
                if (dbNum == lngNum) {
                    return lngNum;
                } else {
                    return dbNum;
                }

            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Tokens that start no value, such as END_DOCUMENT, are rejected.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {

    }
}
