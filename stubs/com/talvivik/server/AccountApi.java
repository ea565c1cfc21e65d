// Stands in for the app backend's account endpoints: sign-in with OTP, profile, chosen group, cart and payments.
package com.talvivik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import static com.talvivik.server.BackendServer.Fail;
import static com.talvivik.server.BackendServer.o;
import static com.talvivik.server.BackendServer.s;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer srv, Store st) {
        // Sign-in. The app checks the OTP itself against the "otp" of these answers (VerifyActivity).
        srv.route("POST", "generateOTP", r -> {
            String otp = issue(r.need("mobile"));
            return o("status", 1, "msg", "OTP sent to " + r.opt("mobile"), "otp", otp);
        });
        srv.route("POST", "userOtpSignIn", r -> {
            String mobile = r.need("mobile");
            JsonObject u = st.userBy("dlb_u_phone", mobile);
            if (r.opt("user_status").isEmpty()) {
                boolean fresh = u == null;
                if (fresh) u = st.newUser(mobile);
                return login(u, fresh ? "New number: complete your profile after the OTP" : "OTP sent", issue(mobile));
            }
            if (u == null) u = st.newUser(mobile);
            JsonObject other = st.userBy("dlb_u_email", r.opt("email"));
            if (other != null && other != u) return o("status", 0, "msg", "Email already registered");
            u.addProperty("dlb_u_name", r.need("name"));
            put(u, "dlb_u_email", r.opt("email"), "dlb_u_state", r.opt("state"), "dlb_u_city", r.opt("city"));
            u.addProperty("complete", "1");
            return login(u, "Profile saved", null);
        });
        srv.route("POST", "mobileLogin", r -> passwordLogin(st.userBy("dlb_u_phone", r.need("mobile")), r.need("password")));
        srv.route("POST", "emailLogin", r -> passwordLogin(st.userBy("dlb_u_email", r.need("email")), r.need("password")));
        srv.route("POST", "socialLogin", r -> {
            JsonObject u = st.userBy("dlb_u_email", r.need("email"));
            if (u == null) {
                u = st.newUser("");
                put(u, "dlb_u_email", r.opt("email"), "dlb_u_name", r.opt("name"));
                u.addProperty("complete", "1");
            }
            return login(u, "Signed in with " + r.opt("provider"), null);
        });
        srv.route("POST", "userRegister", r -> {
            String mobile = r.need("mobile");
            String email = r.opt("email");
            if (st.userBy("dlb_u_phone", mobile) != null || st.userBy("dlb_u_email", email) != null)
                return o("status", 0, "msg", "Already registered: sign in instead");
            JsonObject u = st.newUser(mobile);
            put(u, "dlb_u_name", r.need("name"), "dlb_u_email", email, "password", r.need("password"));
            u.addProperty("complete", "1");
            return login(u, "Registered", issue(mobile));
        });
        srv.route("POST", "forgotPassword", r -> {
            String key = r.need("email");
            JsonObject u = st.userBy("dlb_u_email", key);
            if (u == null) u = st.userBy("dlb_u_phone", key);
            if (u == null) return o("status", 0, "msg", "No account with " + key);
            return login(u, "OTP sent to your mobile number", issue(s(u, "dlb_u_phone")));
        });
        srv.route("POST", "changePassword", r -> {
            String pw = r.need("new_password");
            if (!pw.equals(r.need("confirm_password"))) return o("status", 0, "msg", "Passwords do not match");
            JsonObject u = st.userOrNull(r.opt("user_id"));
            if (u == null) u = st.userBy("dlb_u_email", r.opt("email"));
            if (u == null) u = st.userBy("dlb_u_phone", r.opt("phone"));
            if (u == null) throw new Fail(404, "Unknown user");
            u.addProperty("password", pw);
            return o("status", 1, "msg", "Password changed");
        });
        srv.route("GET", "checkMobileInDb", r -> {
            JsonObject other = st.userBy("dlb_u_phone", r.need("mobile"));
            if (other != null && !s(other, "dlb_u_id").equals(r.opt("user_id")))
                return o("status", 0, "msg", "Mobile number already registered");
            JsonObject u = st.userOrNull(r.opt("user_id"));   // VerifyActivity asks after a right OTP: the number is the user's, verified
            if (u != null) put(u, "dlb_u_phone", r.opt("mobile"), "dlb_m_verified", "1");
            return o("status", 1, "msg", "Mobile number available");
        });
        srv.route("POST", "updateMobileNumber", r -> {
            JsonObject u = st.user(r);
            JsonObject other = st.userBy("dlb_u_phone", r.need("mobile"));
            if (other != null && other != u) return o("status", 0, "msg", "Mobile number already registered");
            u.addProperty("dlb_u_phone", r.opt("mobile"));
            u.addProperty("dlb_m_verified", "1");
            return o("status", 1, "msg", "Mobile number updated");
        });

        // Profile and chosen group/exam.
        srv.route("GET", "getProfile", r -> {
            JsonObject u = st.user(r);
            return o("status", 1, "msg", "Profile", "Response", o("u_id", s(u, "dlb_u_id"), "u_email", s(u, "dlb_u_email"),
                    "u_name", s(u, "dlb_u_name"), "u_dob", s(u, "dlb_u_dob"), "u_gender", s(u, "dlb_u_gender"),
                    "phone", s(u, "dlb_u_phone"), "u_address", s(u, "address"), "u_zip", "", "u_city", s(u, "dlb_u_city"),
                    "u_status", "1", "total_articale", 0, "hightlight", "", "u_country", s(u, "dlb_u_country"),
                    "u_image_thumb", s(u, "dlb_u_image_thumb"), "u_state", s(u, "dlb_u_state"), "about", "", "last_login", Store.now()));
        });
        srv.route("POST", "updateProfile", r -> {
            JsonObject u = st.user(r);
            String mobile = r.opt("mobile").isEmpty() ? r.opt("phone") : r.opt("mobile");
            JsonObject other = st.userBy("dlb_u_phone", mobile);
            if (other != null && other != u) return o("status", 0, "msg", "Mobile number already registered");
            String name = r.opt("name").isEmpty() ? (r.opt("first_name") + " " + r.opt("last_name")).trim() : r.opt("name");
            put(u, "dlb_u_name", name, "dlb_u_phone", mobile, "dlb_u_email", r.opt("email"), "dlb_u_gender", r.opt("gender"),
                    "dlb_u_city", r.opt("city").isEmpty() ? r.opt("town") : r.opt("city"), "dlb_u_state", r.opt("state"), "dlb_u_dob", r.opt("dob"));
            return o("status", 1, "msg", "Profile updated");
        });
        srv.route("POST", "uploadImage", r -> {
            JsonObject u = st.user(r);
            byte[] img = r.files.get("user_file");
            if (img == null || img.length == 0) throw new Fail(400, "Missing file user_file");
            String name = "user-" + s(u, "dlb_u_id") + "-" + st.id() + ".jpg";
            st.files.put(name, img);
            u.addProperty("dlb_u_image_thumb", st.base + "files/" + name);
            return o("status", 1, "msg", st.base + "files/" + name);
        });
        srv.route("POST", "updateUserGroup_Exam", r -> {
            JsonObject u = st.user(r);
            JsonObject g = st.find("groups", "dlb_grp_id", r.need("group_id"));
            String exam = r.opt("exam_id");
            if (!exam.isEmpty() && Store.where(g.getAsJsonArray("exams"), "dlb_xm_id", exam).isEmpty())
                throw new Fail(404, "No exam " + exam + " in group " + r.opt("group_id"));
            put(u, "group_id", r.opt("group_id"), "exam_id", exam);
            return o("status", 1);
        });

        // Cart, coupons and payments.
        srv.route("POST", "addItemToCart", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            JsonObject p = st.find("packages", "dlb_pkg_id", r.need("package_id"));
            if (Store.active(p) == 1) return o("status", 0, "msg", "This course is already open to you");
            Map<String, JsonObject> cart = st.carts.computeIfAbsent(uid, k -> new java.util.LinkedHashMap<>());
            if (cart.containsKey(s(p, "dlb_pkg_id"))) return o("status", 0, "msg", "Already in your cart");
            p.addProperty("options", String.join(",", r.opt("video"), r.opt("notes"), r.opt("test"), r.opt("enotes")));
            cart.put(s(p, "dlb_pkg_id"), p);
            return o("status", 1, "msg", "Added to cart");
        });
        srv.route("POST", "removeItemFromCart", r -> {
            Map<String, JsonObject> cart = st.carts.get(s(st.user(r), "dlb_u_id"));
            String pkg = r.need("package_id");
            if (cart == null || cart.remove(pkg) == null) return o("status", 0, "msg", "Not in your cart");
            return o("status", 1, "msg", "Removed from cart");
        });
        srv.route("GET", "getCartData", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            JsonArray items = new JsonArray();
            for (JsonObject p : st.carts.getOrDefault(uid, Map.of()).values())
                items.add(o("dlb_pkg_id", s(p, "dlb_pkg_id"), "dlb_pkg_title", s(p, "dlb_pkg_title"), "dlb_pkg_membership", s(p, "dlb_pkg_membership"),
                        "dlb_xm_image", s(p, "dlb_xm_image"), "pendrive", "0", "price", price(p), "actprice", Integer.parseInt(s(p, "dlb_pkg_price"))));
            String code = st.coupons.getOrDefault(uid, "");
            return o("status", 1, "msg", items.isEmpty() ? "Your cart is empty" : "Cart", "carts", items,
                    "coupon_apply", code, "total_pay", String.valueOf(Math.max(0, total(st, uid) - discount(st, code))));
        });
        srv.route("POST", "applyCouponCode", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            String code = r.need("coupon_code");
            JsonObject c = coupon(st, code);
            String pkg = r.opt("package_id");
            if (c == null || (!s(c, "package_id").isEmpty() && !pkg.isEmpty() && !s(c, "package_id").equals(pkg)))
                return o("status", "0", "msg", "Invalid coupon code");
            int sum = pkg.isEmpty() ? total(st, uid) : price(st.find("packages", "dlb_pkg_id", pkg));
            int off = Math.min(sum, discount(st, code));
            st.coupons.put(uid, code);
            return o("status", "1", "msg", "Coupon applied", "totalPrice", String.valueOf(sum - off), "saved", String.valueOf(off));
        });
        srv.route("POST", "removeCouponCode", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            if (st.coupons.remove(uid) == null) return o("status", "0", "msg", "No coupon applied");
            return o("status", "1", "msg", "Coupon removed", "total_price", String.valueOf(total(st, uid)), "saved", "0");
        });
        srv.route("GET", "getCouponList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("coupons")) {
                String pkg = s(e.getAsJsonObject(), "package_id");
                if (pkg.isEmpty() || r.opt("package_id").isEmpty() || pkg.equals(r.opt("package_id"))) out.add(e);
            }
            return out;
        });
        for (String name : new String[]{"addShippingAddress", "savePaymentInfo", "CallPaymentInfo"}) {
            // Kept as unverified records: no payment provider confirms them here, so no course opens.
            srv.route("POST", name, r -> {
                JsonObject u = st.user(r);
                if (!name.equals("addShippingAddress")) r.need("order_id");   // a call-back request sends an empty address
                if (!r.opt("address").isEmpty()) u.addProperty("address", r.opt("address"));
                st.records.add(o("kind", name, "user_id", s(u, "dlb_u_id"), "order_id", r.opt("order_id"),
                        "transaction_id", r.opt("transaction_id"), "status", r.opt("status"), "amount", r.opt("amount"), "verified", false));
                return o("status", 1, "msg", "Saved");
            });
        }
        srv.route("POST", "getChecksum", r -> {
            r.need("ORDER_ID");
            r.need("TXN_AMOUNT");
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] h = md.digest(new TreeMap<>(r.p).toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : h) hex.append(String.format("%02x", b));
            return o("payt_STATUS", "1", "CHECKSUMHASH", hex.toString(), "ORDER_ID", r.opt("ORDER_ID"));
        });
        srv.route("GET", "getMyPackages", r -> {
            st.user(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.packages("", "", "")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("activstatus").getAsInt() != 1) continue;
                out.add(o("pack_id", s(p, "dlb_pkg_id"), "user_id", r.opt("user_id"), "order_id", "", "amount", "0",
                        "active_date", s(p, "active_date"), "end_date", s(p, "end_date"), "current_date", Store.now(), "cat_id", s(p, "dlb_cnt_id"),
                        "pack_name", s(p, "dlb_pkg_title"), "pack_type", s(p, "dlb_pkg_type"), "active_months", s(p, "dlb_pkg_membership"),
                        "con", "", "tot", "", "dlb_pkg_mocktest", s(p, "dlb_pkg_mocktest"), "dlb_pkg_sectionaltest", s(p, "dlb_pkg_sectionaltest"),
                        "dlb_grp_id", s(p, "dlb_grp_id"), "pattern", 0, "dlb_cnt_id", s(p, "dlb_cnt_id"), "xm_id", s(p, "dlb_xm_id"), "tab", 0,
                        "vid", "", "xm_slug", s(p, "dlb_xm_slug"), "xm_name", s(p, "dlb_xm_name"), "dlb_xm_image", s(p, "dlb_xm_image"),
                        "preparation", 0, "plan_status", "1"));
            }
            return o("mypackage", out, "msg", out.isEmpty() ? "No courses yet" : "My courses", "status", 1);
        });
    }

    private static String issue(String mobile) {
        String otp = Store.otp();
        BackendServer.sendOtp(mobile, otp);
        return otp;
    }

    private static JsonObject login(JsonObject u, String msg, String otp) {
        return o("status", 1, "msg", msg, "otp", otp, "user_status", s(u, "complete"), "user", Store.publicUser(u));
    }

    private static JsonObject passwordLogin(JsonObject u, String password) {
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(password))
            return o("status", 0, "msg", "Wrong login or password");
        return login(u, "Signed in", null);
    }

    /** Sets each non-empty value. */
    private static void put(JsonObject u, String... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!kv[i + 1].isEmpty()) u.addProperty(kv[i], kv[i + 1]);
    }

    private static int price(JsonObject p) {
        return Integer.parseInt(s(p, "dlb_pkg_offerprice"));
    }

    private static int total(Store st, String uid) {
        int sum = 0;
        for (JsonObject p : st.carts.getOrDefault(uid, Map.of()).values()) sum += price(p);
        return sum;
    }

    private static JsonObject coupon(Store st, String code) {
        JsonArray hit = Store.where(st.list("coupons"), "code", code);
        return code.isEmpty() || hit.isEmpty() ? null : hit.get(0).getAsJsonObject();
    }

    private static int discount(Store st, String code) {
        JsonObject c = coupon(st, code);
        return c == null ? 0 : Integer.parseInt(s(c, "dlb_cpn_value"));
    }
}
