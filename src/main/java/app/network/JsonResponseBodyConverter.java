/*
 * Reads an entire response body as UTF-8 text and parses it into the type given at construction.
 */
package app.network;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Target type, possibly generic, taken from the endpoint's return type.
     */
    public final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource =  Okio.buffer(value.source());
        String json = bufferedSource.readUtf8();
        // Closing the source releases the body once its text has been read.
        bufferedSource.close();

        return JSON.parseObject(json,type);
    }
}
