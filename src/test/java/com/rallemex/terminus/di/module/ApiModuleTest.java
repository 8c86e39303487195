/*
 * Each test starts its own BackendStub and builds Retrofit on its URL, with converter xf1.a() and
 * the RxJava2 call adapter. The ApiModule interfaces are then called through that Retrofit and
 * their parsed replies or failures are checked.
 */
package com.rallemex.terminus.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rallemex.codebase.models.BaseResponse;
import com.rallemex.terminus.models.language.LanguageResponse;
import com.rallemex.terminus.models.login.LoginRequest;
import com.rallemex.terminus.models.login.LoginResponse;
import com.rallemex.terminus.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import unnamed.xf1;

/** The API interfaces read the server's replies through the LoganSquare converter. */
public class ApiModuleTest {
    private BackendStub server;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so no test sees state another left behind.
        server = BackendStub.start(0);
        retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(xf1.a())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        // Stops the server after each test.
        server.stop();
    }

    @Test
    public void loginReplyIsParsedIntoTheUser() {
        // Goes through the generated provider factory, with a lambda Provider returning this
        // test's Retrofit, so the interface is made the way the graph makes it.
        ApiModule.AccountApi api = ApiModule_ProvidesAccountApiInterfaceFactory.create(new ApiModule(), () -> retrofit).get();
        BaseResponse<LoginResponse> reply = api.postLogin(new LoginRequest("branch", "branch123")).blockingFirst();

        // The branch user is expected to have user type 1 and a token.
        assertEquals(Integer.valueOf(1), reply.getResult().getUser().getType());
        assertNotNull(reply.getResult().getUser().getToken());
    }

    @Test
    public void languageListIsParsedAsAList() {
        // Creates the interface straight from Retrofit, without the module.
        BaseResponse<LanguageResponse> reply = retrofit.create(ApiModule.LanguageListApi.class).getCurrentLanguages().blockingFirst();

        // The reply must list more than one language.
        assertTrue(reply.getResult().getLanguages().size() > 1);
    }

    /**
     * Retrofit turns a non-2xx reply into HttpException, and blockingFirst rethrows it as is.
     */
    @Test(expected = HttpException.class)
    public void wrongPasswordFails() {
        retrofit.create(ApiModule.AccountApi.class).postLogin(new LoginRequest("branch", "wrong")).blockingFirst();
    }
}
