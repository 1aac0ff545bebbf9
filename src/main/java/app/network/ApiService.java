/*
 * Declares the Retrofit endpoints that post word-review results as form-encoded requests, each
 * returning a Call the caller must execute or enqueue.
 */
package app.network;

import com.torveno.cn.bean.AddAppUserWordsByUserIdModel;
import com.torveno.cn.bean.CodeInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.Map;

/**
 * reviewWordsError sends every map entry as a form field, while sureAnswer puts the token in the
 * authorization header and sends three named fields.
 */
public interface ApiService {
    //提交复习错词
    @FormUrlEncoded
    @POST("app/words/reviewWordsError")
    Call<AddAppUserWordsByUserIdModel> reviewWordsError(@FieldMap Map<String,String> fault);
    //答案结果
    @FormUrlEncoded
    @POST("app/words/sureAnswer")
    Call<CodeInfo> sureAnswer(@Header("authorization")String token, @Field("userid")String userid, @Field("status")String status, @Field("id")String id);

}
