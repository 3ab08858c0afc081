package renriVex.app.util.ui;

class DialogUtilsHelperHolder {
	static final ActivityStack instance = new ActivityStack();
	private DialogUtilsHelperHolder() {
	}
}
