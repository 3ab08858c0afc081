package cydaRio.suOperatorAppl.dataIterativePrecedence;

/** Test helper: the smallest concrete game activity (the launcher, Session, is not in the build yet). */
public class TestGameActivity extends BaseActivity {
}
