/*
 * Turns a versioned client configuration JSON into a SessionConfig. It starts from defaults and
 * applies each section gated by the top-level version number, so newer versions layer more fields
 * on top of older ones. Flags under features either copy the server value or, for the A/B tests,
 * turn a server true into a random coin flip and record the outcome as a string in extras.
 * Certificate problems are logged and leave no certificate, while any other JSON problem or a
 * version below 2 ends in IllegalArgumentException.
 */
package app.torrovia;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HashSet;
import java.util.LinkedHashMap;

import randomness.RandomSource;
import app.identity.SessionConfig;
import crypto.ProviderHolder;
import nl.galtatia.mrtd.model.SessionType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ClientConfigParser {

    public static SessionConfig parseClientConfig(JSONObject json) {
        json.getClass();
        // These defaults stand whenever a section is skipped by version; for a version 2 config,
        // sessionType may change but enableLogging and enableNfc stay true.
        SessionConfig config = new SessionConfig();
        config.sessionType = SessionType.STANDARD;
        config.enableLogging = true;
        config.enableNfc = true;
        try {
            JSONObject configSection = json.getJSONObject("config");
            // Both config and version are required; a missing key throws JSONException, which the
            // outer catch turns into IllegalArgumentException before the version check at the end
            // is reached.
            int version = json.getInt("version");

            if (version >= 2) {
                if (version >= 2) {
                    try {
                        // optString yields an empty string when the key is absent, and valueOf
                        // then throws just as for an unknown name, so both cases fall back to
                        // STANDARD.
                        String sessionType = configSection.optString("application_session_type");
                        sessionType.getClass();
                        config.sessionType = SessionType.valueOf(sessionType);
                    } catch (IllegalArgumentException e) {
                        config.sessionType = SessionType.STANDARD;
                    }
                    // allowedTypes is only touched when the filter is enabled, and an empty list
                    // is stored as null; getBoolean throws if dgs_filter_enabled is missing.
                    if (configSection.getBoolean("dgs_filter_enabled")) {
                        HashSet set = JsonUtil.readStringSet(configSection, "icao_dgs_filter");
                        config.allowedTypes = set.isEmpty() ? null : set;
                    }
                }
            }

            // Version 3 and later require viz and ocr objects; the viz commit flag drives
            // enableNfc and the ocr commit flag drives enableLogging, replacing the defaults.
            if (version >= 3) {
                JSONObject viz = configSection.getJSONObject("viz");
                config.enableNfc = viz.getBoolean("commit");
                JSONObject ocr = configSection.getJSONObject("ocr");
                config.enableLogging = ocr.getBoolean("commit");
            }

            // Only version 4 exactly reads analytics_posting_enabled here; version 5 and later set
            // enableCamera and verifyChip from the analytics object instead.
            if (version == 4) {
                config.enableCamera = configSection.getBoolean("analytics_posting_enabled");
                config.verifyChip = false;
            }

            if (version >= 4) {
                Certificate certificate;
                configSection.getClass();
                certificate = null;
                // A null or absent certificate leaves null. A bad Base64 string
                // (IllegalArgumentException) or an unreadable certificate is only logged, so a
                // certificate failure never fails the whole config.
                try {
                    if (!configSection.isNull("transport_encryption_certificate")) {
                        CertificateFactory cf = ProviderHolder.getCertificateFactory();
                        String certData = configSection.getString("transport_encryption_certificate");
                        certificate = cf.generateCertificate(new ByteArrayInputStream(Base64.decode(certData, Base64.DEFAULT)));
                    }
                } catch (JSONException e) {
                    Log.i("JSONUtils", "No public key present in configuration", e);
                } catch (GeneralSecurityException e) {
                    Log.i("JSONUtils", "Could not parse public key in configuration", e);
                } catch (IllegalArgumentException e) {
                    Log.i("JSONUtils", "Could not parse public key in configuration", e);
                }
                config.certificate = certificate;
            }

            if (version >= 5) {
                JSONObject analytics = configSection.getJSONObject("analytics");
                config.enableCamera = analytics.getBoolean("posting_enabled");
                config.locale = analytics.isNull("post_events_url") ? null : analytics.getString("post_events_url");
                config.verifyChip = analytics.getBoolean("exclude_viz_and_data_groups_data");
                // extras keeps insertion order, so its keys appear in the order the features below
                // are checked.
                LinkedHashMap extras = new LinkedHashMap();
                JSONObject features = configSection.optJSONObject("features");
                if (features != null) {
                    // success stays null when extended_length is absent or null; otherwise it
                    // holds that boolean.
                    config.success = features.isNull("extended_length") ? null : features.getBoolean("extended_length");
                    JSONObject vulkan = features.optJSONObject("vulkan");
                    Boolean enabled;
                    // vulkan and improved_sharpness_detection_ab_test copy the server value
                    // directly; an absent object or a null enabled leaves both the field and
                    // extras untouched.
                    if (vulkan != null) {
                        enabled = null;
                        if (!vulkan.isNull("enabled")) {
                            enabled = vulkan.getBoolean("enabled");
                        }
                        if (enabled != null) {
                            boolean val = enabled.booleanValue();
                            extras.put("vulkan", String.valueOf(config.debugMode = val));
                        }
                    }
                    vulkan = features.optJSONObject("improved_sharpness_detection_ab_test");
                    if (vulkan != null) {
                        enabled = null;
                        if (!vulkan.isNull("enabled")) {
                            enabled = vulkan.getBoolean("enabled");
                        }
                        if (enabled != null) {
                            boolean val = enabled.booleanValue();
                            extras.put("improved_sharpness_detection_ab_test", String.valueOf(config.retryOnFailure = val));
                        }
                    }
                    // The animations test, when present, also decides the NFC redesign flag
                    animationsOrRedesign:
                    {
                        // Example: new_animations_ab_test enabled true with a random true sets
                        // skipPreview and keepAlive to true and records both keys as true.
                        // nfc_ux_redesign is then not read at all, because the break leaves the
                        // block. Only when the animations object or its enabled value is missing
                        // does nfc_ux_redesign decide keepAlive on its own.
                        vulkan = features.optJSONObject("new_animations_ab_test");
                        if (vulkan != null) {
                            enabled = null;
                            if (!vulkan.isNull("enabled")) {
                                enabled = vulkan.getBoolean("enabled");
                            }
                            if (enabled != null) {
                                boolean val = false;
                                if (enabled.booleanValue()) {
                                    val = RandomSource.instance.random().nextBoolean();
                                }
                                config.skipPreview = val;
                                config.keepAlive = val;
                                extras.put("new_animations_ab_test", String.valueOf(val));
                                extras.put("nfc_ux_redesign", String.valueOf(config.skipPreview));
                                break animationsOrRedesign;
                            }
                        }
                        vulkan = features.optJSONObject("nfc_ux_redesign");
                        if (vulkan != null) {
                            enabled = null;
                            if (!vulkan.isNull("enabled")) {
                                enabled = vulkan.getBoolean("enabled");
                            }
                            if (enabled != null) {
                                boolean val = false;
                                if (enabled.booleanValue()) {
                                    val = RandomSource.instance.random().nextBoolean();
                                }
                                config.keepAlive = val;
                                extras.put("nfc_ux_redesign", String.valueOf(val));
                            }
                        }
                    }
                    // As with the tests above, a server true gives a random 50/50 result, and a
                    // server false always gives false.
                    vulkan = features.optJSONObject("nfc_help_carousel_textual_improvements");
                    if (vulkan != null) {
                        enabled = null;
                        if (!vulkan.isNull("enabled")) {
                            enabled = vulkan.getBoolean("enabled");
                        }
                        if (enabled != null) {
                            boolean val = false;
                            if (enabled.booleanValue()) {
                                val = RandomSource.instance.random().nextBoolean();
                            }
                            config.autoCapture = val;
                            extras.put("nfc_help_carousel_textual_improvements", String.valueOf(val));
                        }
                    }
                    // The same coin-flip rule applies, stored in showHelp and recorded under the
                    // test's own key.
                    vulkan = features.optJSONObject("viz_new_edge_selection_ab_test");
                    if (vulkan != null) {
                        enabled = null;
                        if (!vulkan.isNull("enabled")) {
                            enabled = vulkan.getBoolean("enabled");
                        }
                        if (enabled != null) {
                            boolean val = false;
                            if (enabled.booleanValue()) {
                                val = RandomSource.instance.random().nextBoolean();
                            }
                            config.showHelp = val;
                            extras.put("viz_new_edge_selection_ab_test", String.valueOf(val));
                        }
                    }
                }
                // extras is set for every version 5 and later config, and is empty when features
                // is absent; exclude_processing_bsn defaults to false when missing.
                config.extras = extras;
                config.verifyCertificate = configSection.optBoolean("exclude_processing_bsn", false);
            }

            // The check comes after parsing, so a version 1 JSON with a config object still throws
            // here, while one without a config object throws the generic parse error instead.
            if (version < 2) {
                String msg = "No longer supported config version (" + version + ")!";
                throw new IllegalArgumentException(msg.toString());
            }
            return config;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Unable to parse client configuration!");
        }
    }
}
