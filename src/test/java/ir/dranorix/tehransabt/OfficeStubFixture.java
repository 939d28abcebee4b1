package ir.dranorix.tehransabt;

import ir.dranorix.tehransabt.utility.Utility;
import officestub.OfficeStub;
import org.junit.After;
import org.junit.Before;

/** Base of the test classes: each test gets a fresh web service stand-in and no signed-in customer. */
public abstract class OfficeStubFixture {

    protected OfficeStub server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        Utility.CUSTOMER_LOGIN = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
