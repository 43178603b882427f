/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, from which
 * ApiClient.getClient().create builds the working client, as PlayersListAdapter does. Each method
 * returns a Call that runs only when the caller executes or enqueues it. Nearly all of them read
 * the reply as a String, so the Retrofit instance needs a converter that can produce String.
 * getImageByUrl keeps the raw ResponseBody instead.
 */
package com.dorvetix.targettracker.apiServices;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    //Targettracker backend API call
    @GET("userInfo/{userName}")
    Call<String> authenticateUser(@Path("userName") String userName);

    /**
     * Uses the same userInfo/{...} route as authenticateUser, so the server gets the same kind of
     * request; only the path value given by the caller differs.
     */
    @GET("userInfo/{usersearchby}")
    Call<String> checkUserExist(@Path("usersearchby") String usersearchby);

    @POST("userInfo")
    Call<String> registerUser(@Body String payload);

    @GET("rules/gameid/{gameId}")
    Call<String> gameRules(@Path("gameId") int gameId, @Query("admin") String gameAdmin);

    /**
     * Only the methods that declare this header send Content-Type: application/json. The other
     * String bodies get whatever content type the configured converter gives them.
     */
    @PUT("rules/createcustom/{GameId}")
    @Headers("Content-Type: application/json")
    Call<String> addCustomRule(@Path("GameId") int gameId, @Body String rule);

    @Headers("Content-Type: application/json")
    @POST("rules/all")
    Call<String> addPredefinedRule(@Body String rules);

    @GET("games/{userid}")
    Call<String> gameList(@Path("userid") int userid);

    /**
     * Player status and fee updates both post to playerdetail/gamestatus. This method puts the
     * status in the path, while updateFeeStatus sends it as a gameStatus query parameter.
     */
    @POST("playerdetail/gamestatus/{gameStatus}")
    Call<String> updatePlayerStatus(@Path("gameStatus") String gameStatus, @Body String statusReqObj);

    @POST("playerdetail/gamestatus")
    Call<String> updateFeeStatus(@Query("gameStatus") String gameStatus, @Body String statusReqObj);

    @GET("listData/{dataType}")
    Call<String> getDataListByDataType(@Path("dataType") String dataType);

    @GET("rules/gameType/{gameType}")
    Call<String> gameRulesBasedType(@Path("gameType") String gameType);

    @GET("playerdetail/{gameId}")
    Call<String> getPlayers(@Path("gameId") int gameId,
                            @Query("gameStatus") String gameStatus,
                            @Query("tab") String tab);

    @GET("invite/priv/{userId}")
    Call<String> getPrevContacts(@Path("userId") int userId);

    /**
     * Same route as getDataListByDataType; the two differ only in name.
     */
    @GET("listData/{dataType}")
    Call<String> gameLogs(@Path("dataType") String dataType);

    @PUT("game/create")
    @Headers("Content-Type: application/json")
    Call<String> createNewGame(@Body String newGameObject);


    @PUT("game/startdate/gameId/{gameId}")
    Call<String> changeStartDate(@Path("gameId") int gameId, @Body String gameStartObject);

    @Headers("Content-Type: application/json")
    @PUT("invite/{gameId}")
    Call<String> inviteContact(@Path("gameId") int gameId, @Body String invitationObject);

    @PUT("messages/gameid/{gameId}")
    Call<String> uploadMessage(@Path("gameId") int gameId, @Body String messageObject);

    @GET("messages/gameid/{gameId}")
    Call<String> getGameMessageList(@Path("gameId") int gameId, @Query("admin") String gameAdmin, @Query("loggedInUserId") int loggedInUserId);

    @GET("gameoverview/{gameId}")
    Call<String> getGameOverview(@Path("gameId") int gameId, @Query("loggedInUserId") int loggedInUserId, @Query("gameStatus") String gameStatus);

    @POST("logkill/{operation}")
    Call<String> updateLogKills(@Path("operation") String operation, @Body String logKillOperations);

    @POST("logkill/matchuplog")
    Call<String> matchUpLog(@Body String matchupLogMsgOperations);

    @POST("invite/accept/{invId}")
    Call<String> acceptInvt(@Path("invId") int invId);

    /*
      Routes for Image Upload
    * */
    @GET("file/fileread-token")
    Call<String> getImageReadToken();

    @GET("file/filewrite-token")
    Call<String> getImageUploadUrlToken(@Query("fileurl") String fileUrl);

    @PUT
    Call<String> uploadImageByUrl(@HeaderMap Map<String, String> headers,@Url String imageUploadUrl, @Body RequestBody requestBody);

    @GET
    Call<String> getImageTextByUrl(@Url String imageDownloadUrl);

    /**
     * Returns the raw body so image bytes are kept. getImageTextByUrl reads the same response as
     * text.
     */
    @GET
    Call<ResponseBody> getImageByUrl(@Url String imageDownloadUrl);

    /**
     * Sends the image description as a POST body rather than using a GET, with the image type in
     * the path.
     */
    @POST("images/{imageType}")
    Call<String> getImage(@Path("imageType") String imageType,
                          @Body String imageObj);

    @POST("game/image/{gameId}")
    Call<String> uploadGameImage(@Path("gameId") int gameId, @Body String imageObj);

    @POST("userInfo/image/{userId}")
    Call<String> uploadProfileImage(@Path("userId") int userId, @Body String imageObj);

    /**
     * Retrofit URL-encodes both path values before placing them in the route.
     */
    @GET("product/user/{userId}/deviceType/{deviceType}")
    Call<String> getProductCodePerUser(@Path("userId") int userId, @Path("deviceType") String deviceType);

    @POST("userInfo/otp")
    Call<String> getOtp(@Body String otpRequest);

    @POST("userInfo/validateotp")
    Call<String> verifyOtp(@Body String otpRequest);
}
