// Part of the stand-in cloud server (see CloudServer): the plain web pages that both apps open in
// a WebView from the cloud's address: the platform use agreement, the privacy policy, and the
// feedback form, which posts to user/commitSuggestion with the session that the app put in its URL.
package stubserver.cloud;

class WebPages {

    /** One page, written from the request's query. */
    interface Page {
        String html(Req r);
    }

    static void register(CloudServer server) {
        server.pages.put("agreement/platformUseAgreement", r -> page("Platform use agreement",
                "<p>The platform shows the plants, inverters and alarms of your account and keeps the data"
                        + " that you enter for that purpose only.</p>"));
        server.pages.put("agreement/privacyPolicy", r -> page("Privacy policy",
                "<p>Your account and plant data are used to run the platform and are not passed to others.</p>"));
        Page form = r -> page("Feedback", "<form method=\"post\" action=\"../user/commitSuggestion\">"
                + hidden("token", r.str("token")) + hidden("passKey", r.str("passKey"))
                + hidden("appVersion", r.str("appVersion")) + hidden("type", "0")
                + "<p><textarea name=\"content\" placeholder=\"Your suggestion\"></textarea></p>"
                + "<p><input name=\"contact\" placeholder=\"E-mail or phone\"></p>"
                + "<p><button type=\"submit\">Submit</button></p></form>");
        server.pages.put("suggestion/suggestionForm", form);
        server.pages.put("suggestion/greenHeissSuggestionForm", form);
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static String hidden(String name, String value) {
        String v = value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + v + "\">";
    }
}
