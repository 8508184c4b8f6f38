package app.zalletix.common.base;

/** The base of the screens that have the default title bar. */
public class BaseActivity extends RealBaseActivity {
}
