package app.zalletix.model.javabean;

/** The live-show config; the app keeps it for the live screens. */
public class LiveConfigBean {
}
