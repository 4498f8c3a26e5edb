/*
 * Declares one paged GET of users: since passes the last id already fetched and per_page the page
 * size, returned as an Observable list.
 */
package cn.com.jaltevio.effector.mvp.model.api.service;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @GET("yl/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

}
