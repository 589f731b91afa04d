/*
 * Starts LaunchActivity with different stored state and reads which activity it starts. With no
 * token it opens the login choice and stores the public config. A token with no stored user also
 * goes to the login choice. With a stored user it opens the first profile screen whose fields are
 * missing, or the main screen once all of them are present.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galraren.www.model.UserModel;
import com.galraren.www.ui.activity.LaunchActivity;
import com.galraren.www.ui.activity.MainActivity;
import com.galraren.www.ui.activity.PerfectInfoOneActivity;
import com.galraren.www.ui.activity.PerfectInfoThreeActivity;
import com.galraren.www.ui.activity.PerfectInfoTwoActivity;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.util.JsonUtil;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;

/** The splash loads the public config, then routes by what is stored. */
public class LaunchRoutingTest extends AppTestBase {

    @Test
    public void withNothingStoredTheSplashLoadsTheConfigAndOpensTheLoginChoice() {
        SaveInfoToSPUtil.saveUserToken(null);
        show(LaunchActivity.class, null);
        assertEquals(SelectLoginWayActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(SaveInfoToSPUtil.getConfigInfo());
        // The terms link is the test API's base URL plus page/terms, which shows the stored config
        // came from that API.
        assertEquals(api.baseUrl() + "page/terms", SaveInfoToSPUtil.getConfigInfo().getTerms_license());
    }

    @Test
    public void aStoredSessionRoutesToTheFirstMissingPartOfTheProfile() {
        SaveInfoToSPUtil.saveUserToken("a-token");
        // a token without its stored user logs in again
        show(LaunchActivity.class, null);
        assertEquals(SelectLoginWayActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Route order from these cases: no nickname or gender goes to PerfectInfoTwo, then missing
        // birth to PerfectInfoOne, then missing follow_tags to PerfectInfoThree, and all four
        // present to MainActivity. The token saved above stays in place for each case.
        assertEquals(PerfectInfoTwoActivity.class.getName(), routeFor("{}"));
        assertEquals(PerfectInfoOneActivity.class.getName(), routeFor("{\"nick_name\":\"n\",\"gender\":1}"));
        assertEquals(PerfectInfoThreeActivity.class.getName(),
                routeFor("{\"nick_name\":\"n\",\"gender\":1,\"birth\":19900101}"));
        assertEquals(MainActivity.class.getName(),
                routeFor("{\"nick_name\":\"n\",\"gender\":1,\"birth\":19900101,\"follow_tags\":\"1\"}"));
    }

    /**
     * Saves the JSON as the stored user, starts the splash again, and returns the class name of
     * the activity it starts.
     */
    private String routeFor(String user) {
        SaveInfoToSPUtil.saveUserInfo(JsonUtil.jsonToObj(user, UserModel.class));
        show(LaunchActivity.class, null);
        return nextStarted().getComponent().getClassName();
    }
}
