// Stand-in for the static-analysis server's REST sign-in (/cxrestapi/auth/...): answers with the
// session cookies the plug-in keeps. Not the real server.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import standin.server.ServerState.User;

@Path("/auth")
@Produces("application/json")
public class RestAuthResource {

    private final ServerState state;

    RestAuthResource(ServerState state) {
        this.state = state;
    }

    /** Body {"Username":"...","Password":"..."}. */
    @POST
    @Path("/login")
    public Response login(String body) {
        JsonObject json = parse(body);
        User u = state.checkPassword(text(json, "Username"), text(json, "Password"));
        if (u == null) {
            return refuse("Invalid user name or password");
        }
        return withCookies(Response.ok("{}"), u).build();
    }

    /** Signs in the user this server runs under, as a SAML identity is signed in. */
    @POST
    @Path("/ssologin")
    public Response ssoLogin(String body) {
        return withCookies(Response.ok("{}"), state.samlUser(System.getProperty("user.name"))).build();
    }

    /**
     * Body {"Identity":"...","Client":"..."} from the SAML sign-in library: opens a session for the
     * identity the identity provider vouched for. An unknown identity becomes a user of the default
     * team.
     */
    @POST
    @Path("/samllogin")
    public Response samlLogin(String body) {
        String identity = text(parse(body), "Identity");
        if (identity == null || identity.trim().isEmpty()) {
            return refuse("No identity given");
        }
        User u = state.samlUser(identity.trim());
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccesfull", true);
        answer.addProperty("SessionId", state.openSession(u));
        return withCookies(Response.ok(answer.toString()), u).build();
    }

    private Response.ResponseBuilder withCookies(Response.ResponseBuilder b, User u) {
        String[] cookies = state.openRestSession(u);
        return b.header("Set-Cookie", "cxCookie=" + cookies[0] + "; Path=/; HttpOnly")
                .header("Set-Cookie", "CXCSRFToken=" + cookies[1] + "; Path=/");
    }

    private static Response refuse(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccesfull", false);
        answer.addProperty("ErrorMessage", message);
        return Response.status(401).entity(answer.toString()).build();
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
