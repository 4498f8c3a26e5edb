/*
 * Declares one Retrofit GET for a page of users: lastIdQueried and perPage become the since and
 * per_page query parameters, and the reply is a bare List<User> with no BaseResponse wrapper.
 */
package cn.jaltevio.mk1517.mvp.model.api.service;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @GET("yl/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);
}
