/*
 * Retrofit interface whose single call GETs yl/users with the since and per_page query values and
 * emits the user list as an RxJava Observable; it also holds an API version header string.
 */
package cn.com.jaltevio.mk1519.mvp.model.api.service;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @description 简介
 */

public interface UserService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取用户列表数据
     *
     * @param lastIdQueried lastIdQueried
     * @param perPage       perPage
     * @return Users
     */
    @GET("yl/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

}
