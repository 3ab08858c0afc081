package cydaRio.suOperatorAppl.dataIterativePrecedence;

import app.runtime.activity.BaseGLActivity;

/**
 * The game activity as the launcher extends it.
 */
public abstract class BaseActivity extends BaseGLActivity {
}
