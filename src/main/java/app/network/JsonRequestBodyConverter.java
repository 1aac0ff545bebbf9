/*
 * Serializes any value to JSON bytes and wraps them in a request body labelled as UTF-8 JSON.
 */
package app.network;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Content type attached to every body this converter creates.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value){
        return RequestBody.create(JSON_TYPE, JSON.toJSONBytes(value));
    }

}
