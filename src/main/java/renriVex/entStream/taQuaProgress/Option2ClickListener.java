package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

class Option2ClickListener implements DialogInterface.OnClickListener {
    final Option2DialogTask owner;

    Option2ClickListener(Option2DialogTask outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        parsePrIni.postPair(parsePrIni.code, 2);
    }
}
