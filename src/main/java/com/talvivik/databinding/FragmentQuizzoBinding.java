/*
 * Gives a quiz screen typed references to three buttons, several LinearLayout sections, a web view
 * with a progress bar, three time-part text views and a swipe-refresh wrapper. It also holds the
 * included network layout's own binding. The subclass supplies all of these once through the
 * constructor and implements setFragment to store the bindable fragment used by the layout's
 * expressions.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.QuizzoFragment;

public abstract class FragmentQuizzoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenti;

  @NonNull
  public final Button btnPlayStore;

  @NonNull
  public final Button btnWinner;

  @NonNull
  public final LinearLayout comingSoonOuter;

  @NonNull
  public final LinearLayout dataOuter;

  /**
   * Binding of the included network layout, with its own views and pending state rather than a
   * plain View.
   */
  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final LinearLayout newTestOuter;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout testOverOuter;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final LinearLayout updateVersionOuter;

  @NonNull
  public final WebView webView;

  /**
   * The fragment that the layout's bound expressions read; Bindable marks it for property-change
   * notification.
   */
  @Bindable
  protected QuizzoFragment mFragment;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. _localFieldCount goes
   * to the base class as the number of observed fields.
   */
  protected FragmentQuizzoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMenti, Button btnPlayStore, Button btnWinner, LinearLayout comingSoonOuter,
      LinearLayout dataOuter, LayoutNetworkBinding layoutNetwork, LinearLayout newTestOuter,
      ProgressBar progressBar1, SwipeRefreshLayout swipeRefreshLayout, LinearLayout testOverOuter,
      TextView txtHour, TextView txtMin, TextView txtSec, LinearLayout updateVersionOuter,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenti = btnMenti;
    this.btnPlayStore = btnPlayStore;
    this.btnWinner = btnWinner;
    this.comingSoonOuter = comingSoonOuter;
    this.dataOuter = dataOuter;
    this.layoutNetwork = layoutNetwork;
    this.newTestOuter = newTestOuter;
    this.progressBar1 = progressBar1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testOverOuter = testOverOuter;
    this.txtHour = txtHour;
    this.txtMin = txtMin;
    this.txtSec = txtSec;
    this.updateVersionOuter = updateVersionOuter;
    this.webView = webView;
  }

  /**
   * Null is allowed; whether a call rebinds is up to the implementation.
   */
  public abstract void setFragment(@Nullable QuizzoFragment fragment);
}
