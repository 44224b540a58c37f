/*
 * Hosts every screen of the ticket desk app in one activity: fragments are swapped into a single
 * container, and a side drawer routes to them. Fragments receive LiveData objects from the shared
 * MainViewmodel in their newInstance calls and report back by setting them. The observers
 * registered in onCreate turn those values into navigation, toasts, drawer badge counts and
 * work-status icons. onCreate first applies the stored language, then either builds the logged-in
 * UI through initActivity or shows the login fragment, depending on the stored session keys.
 * Session values and filter selections live in Share and Config, which are read here on startup
 * and cleared on logout and on drawer navigation.
 */
package com.velvania.nildesk.view.myactivities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.firebase.messaging.FirebaseMessaging
import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.AccountHeaderBuilder
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.velvania.nildesk.R
import com.velvania.nildesk.databinding.ActivityMainBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.Params
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.utils.Tools
import com.velvania.nildesk.view.myfragments.AllFragment
import com.velvania.nildesk.view.myfragments.DangerFragment
import com.velvania.nildesk.view.myfragments.DashboardFragment
import com.velvania.nildesk.view.myfragments.DashboardfilteredFragment
import com.velvania.nildesk.view.myfragments.DetailFragment
import com.velvania.nildesk.view.myfragments.FavoriteFilterFragment
import com.velvania.nildesk.view.myfragments.ForgotpassFragment
import com.velvania.nildesk.view.myfragments.InProcessFragment
import com.velvania.nildesk.view.myfragments.LoginFragment
import com.velvania.nildesk.view.myfragments.MyticketsFragment
import com.velvania.nildesk.view.myfragments.PendingFragment
import com.velvania.nildesk.view.myfragments.ProfileFragment
import com.velvania.nildesk.view.myfragments.SettingsFragment
import com.velvania.nildesk.view.myfragments.TicketsidleFragment
import com.velvania.nildesk.view.myfragments.UnsolvedFragment
import com.velvania.nildesk.viewmodel.MainViewmodel

import hari.bounceview.BounceView

import java.util.Locale

/**
 * Started through the companion's helpers, whose intent extras (requestData, searchText, toLogin)
 * are read at the end of onCreate to choose an extra starting fragment.
 */
class MainActivity : AppCompatActivity() {
          /**
           * Stays null until prepareDrawer builds it. Every use goes through ?., so badge, icon
           * and close calls that arrive before login do nothing.
           */
          private var drawer: Drawer? =null
          /**
           * Assigned first in onCreate. Everything else reaches the toolbars and the
           * singleContainer id that all start methods need through this binding.
           */
          lateinit var mBindMain: ActivityMainBinding
          /**
           * Created directly with MainViewmodel() on each onCreate and handed to the layout and to
           * every fragment. Its LiveData objects are the channel between the fragments and this
           * activity.
           */
          lateinit var mMainViewmodel: MainViewmodel
          /**
           * Set to true only when the template request reports success. While it stays false, each
           * tap on the menu button asks for the templates again.
           */
          var messageTemplated: Boolean = false

          /**
           * Log tag taken from the runtime class name, for example "MainActivity".
           */
          private val TAG = this.javaClass.simpleName
          /**
           * getBadges refills this list and platform_array from Config. att_getBadges passes them
           * into each ReqAllTickets it builds, so all seven badge requests of one getBadges call
           * share the same two list objects.
           */
          var departmant_array: ArrayList<Int> = arrayListOf()
          var platform_array:   ArrayList<Int> = arrayListOf()

          /**
           * The order matters. The binding and view model must exist before the observers are
           * registered, and the observers must be registered before initActivity or
           * startLoginFragment can cause fragments to set their LiveData.
           */
          override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)

                    // Inflates activity_main and makes it the content view, returning the
                    // generated binding.
                    mBindMain = DataBindingUtil.setContentView(this, R.layout.activity_main)
                    // Without a lifecycle owner, expressions in the layout that read LiveData
                    // through mainVM would not refresh.
                    mBindMain.lifecycleOwner = this
                    mMainViewmodel = MainViewmodel()
                    mBindMain.mainVM = mMainViewmodel

                              //LANG
                              if (Share.getString("rm_LANG", "test") == "test") {
                                        // Reached on first launch, while rm_LANG still holds its
                                        // default. The device language maps to az, en or ar, and
                                        // any other language falls back to tr; a device set to
                                        // German gets tr.
                                        val deviceLanguage: String = Locale.getDefault().language
                                        var language: String

                                        when (deviceLanguage) {
                                                  "az" -> language="az"
                                                  "en" -> language="en"
                                                  "ar" -> language="ar"
                                                  else -> language="tr"
                                        }
                                        // Persisting the choice sends later launches to the else
                                        // branch, which reapplies the stored language without
                                        // looking at the device setting again.
                                        Share.put("rm_LANG",language)
                                        Tools.setLocale(this@MainActivity, language)
                              }
                              else
                                        Tools.setLocale(this@MainActivity, Share.getString("rm_LANG", Locale.getDefault().language))
                    //LANG


                    mMainViewmodel.all_ok.observe(this,  { t -> drawer?.updateBadge(3, StringHolder(mMainViewmodel.all_badge.value)) })
                    // Each badge observer, including the all_ok one above, ignores the flag's
                    // value and copies the matching badge string into one drawer item. The
                    // identifiers are 3 all, 4 mine, 5 unsolved, 6 pending, 14 in process, 7
                    // danger and 8 idle, the same ones prepareDrawer assigns with pDI.
                    mMainViewmodel.my_ok.observe(this,   { t -> drawer?.updateBadge(4, StringHolder(mMainViewmodel.my_badge.value)) })
                    mMainViewmodel.uns_ok.observe(this,  { t -> drawer?.updateBadge(5, StringHolder(mMainViewmodel.uns_badge.value)) })
                    mMainViewmodel.pen_ok.observe(this,  { t -> drawer?.updateBadge(6, StringHolder(mMainViewmodel.pen_badge.value)) })
                    // In-process uses identifier 14 even though it sits between pending and
                    // danger. Drawer updates go by identifier, not by position.
                    mMainViewmodel.inp_ok.observe(this,  { t -> drawer?.updateBadge(14, StringHolder(mMainViewmodel.inp_badge.value)) })
                    mMainViewmodel.dan_ok.observe(this,  { t -> drawer?.updateBadge(7, StringHolder(mMainViewmodel.dan_badge.value)) })
                    mMainViewmodel.idle_ok.observe(this, { t -> drawer?.updateBadge(8, StringHolder(mMainViewmodel.idle_badge.value)) })

                    // Resetting to null after reading keeps one result from being handled twice. A
                    // false result leaves messageTemplated false, so the next menu tap retries.
                    mMainViewmodel.getTemplates_ok.observe (this, { t -> if (t != null) {if (t) messageTemplated = true; mMainViewmodel.getTemplates_ok.value = null } })

                    // Shows a toast for a work-status change (drawer item 11 or logout), then
                    // clears the flag so a re-delivered value is not shown again.
                    mMainViewmodel.changework_ok.observe(this,{ t ->
                              if (t != null) {
                                        if (t)
                                                  Toast.makeText(applicationContext,applicationContext.resources.getString(R.string.work_updated), Toast.LENGTH_SHORT).show()
                                        else
                                                  Toast.makeText(applicationContext,applicationContext.resources.getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show()
                                        mMainViewmodel.changework_ok.value = null
                              }
                    })

                    // Navigation flags raised by fragments. Unlike the others, these are not reset
                    // here, so a true value that is delivered again opens the screen again.
                    mMainViewmodel.forgotToLogin.observe(this,     { t -> if (t != null) if (t) { startLoginFragment() } })
                    // The id is read with !!, so a fragment must set goDetail_id before it sets
                    // goDetail to true.
                    mMainViewmodel.goDetail.observe(this,          { t -> if (t != null) if (t) { startDetailFragment(mMainViewmodel.goDetail_id.value!!) } })
                    // The same rule applies here: goDashboardfiltered_id has to be set before
                    // goDashboardfiltered_isok becomes true.
                    mMainViewmodel.goDashboardfiltered_isok.observe(this,  { t -> if (t != null) if (t) { startDashboardFilteredFragment(mMainViewmodel.goDashboardfiltered_id.value!!) } })
                    mMainViewmodel.loginToForgot.observe(this,     { t -> if (t != null) if (t) { startForgotPassFragment() } })
                    // On success this follows the startup path for a stored session (filter
                    // statuses, then initActivity), and it also asks for favorites and message
                    // templates. A false value only shows an error toast.
                    mMainViewmodel.loginIsSuccess.observe(this,    { t ->
                              if (t != null) {
                                        if (t) {
                                                  Toast.makeText(applicationContext,applicationContext.resources.getString(R.string.login_success), Toast.LENGTH_SHORT).show()
                                                  mMainViewmodel.att_getFilterStatusList()
                                                  initActivity()
                                                  refreshMenuFavorities()
                                                  getMessageTemplates()
                                        }
                                        else
                                                  Toast.makeText(applicationContext,applicationContext.resources.getString(R.string.unsuccessful), Toast.LENGTH_SHORT).show()
                              }
                    })
                    // False means the session was dropped. The drawer closes, the menu and exit
                    // buttons are hidden, the logo is restored and the login fragment opens with
                    // autoLogin set. True is only reset.
                    mMainViewmodel.tokenIsDropped.observe(this,    { t ->
                              if (t != null) {
                                        if (!t) {
                                                  drawer?.closeDrawer()
                                                  mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_menu).visibility = View.GONE
                                                  mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_exit).visibility = View.GONE
                                                  Functions.glideIntUri(this@MainActivity.applicationContext,R.drawable.nildesk_logo,mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_icon))
                                                  startLoginFragment(true)
                                        }
                                        mMainViewmodel.tokenIsDropped.value=null
                              }
                    })

                    // The user counts as logged in only if token, username and email all differ
                    // from the shared default string. If any one is missing, the login fragment
                    // opens instead.
                    if (Share.getString("token","jdoe") != "jdoe" && Share.getString("username","jdoe") != "jdoe" && Share.getString("email","jdoe") != "jdoe")
                    {
                              // Filter statuses are requested before initActivity builds the
                              // drawer and opens the all-tickets list.
                              mMainViewmodel.att_getFilterStatusList()
                              initActivity()
                    }
                    else
                              startLoginFragment()

                    // The reported is_working value is stored in Share so that prepareDrawer and
                    // drawer item 11 can read it later. "1" shows the green account icon with a
                    // stop/end-work item, and "0" shows the red icon with a start item. Any other
                    // value, null included, is still stored but leaves the drawer unchanged.
                    mMainViewmodel.checkIsWorking_ok.observe(this, { t ->
                              if (null != t && t) {
                                        Share.put("isworking",mMainViewmodel.checkIsWorking_res.value?.data?.is_working)
                                        when(mMainViewmodel.checkIsWorking_res.value?.data?.is_working) {
                                                  "1" -> {
                                                            drawer?.updateIcon(1, ImageHolder(R.drawable.ic_startgreen))
                                                            drawer?.updateIcon(11, ImageHolder(R.drawable.ic_stop))
                                                            drawer?.updateName(11, StringHolder(R.string.endwork))
                                                  }
                                                  "0" -> {
                                                            drawer?.updateIcon(1, ImageHolder(R.drawable.ic_startred))
                                                            drawer?.updateIcon(11, ImageHolder(R.drawable.ic_start))
                                                            drawer?.updateName(11, StringHolder(R.string.startwork))
                                                  }
                                        }

                                        mMainViewmodel.checkIsWorking_ok.value = null
                              }
                    })

                    // The favorites group is built only if drawer item 9 does not exist yet, so a
                    // repeated success does not add a second group. When item 9 already exists,
                    // the flag is not cleared.
                    mMainViewmodel.getFavs_ok.observe(this, { t ->
                              if (null != t && t && drawer?.getDrawerItem(9) == null) {
                                        mMainViewmodel.getFavs_ok.value = null

                                        val favoriteItems: ArrayList<IDrawerItem<*,*>> = arrayListOf()
                                        // Favorites get identifiers from 15 upward. With three
                                        // favorites they get 15, 16 and 17, and each entry's
                                        // menu_id is set to the same number so the click handler
                                        // can map an identifier back to its index. If
                                        // favoriteCount is 0 or -1, the range is empty and the
                                        // group has no children.
                                        for (i in 0..Config.favoriteCount-1) {
                                                  favoriteItems.add(SecondaryDrawerItem().withIdentifier(15L+i).withIcon(R.drawable.ic_subitem).withName(Config.favoriteList[i].title))
                                                  Config.favoriteList[i].menu_id=15+i
                                        }

                                        // addItem appends the group at the end of the drawer,
                                        // after the settings item and divider added in
                                        // prepareDrawer.
                                        drawer?.addItem(pDI(9L, R.drawable.ic_star, R.string.favorites).withSubItems(favoriteItems))
                              }
                    })

                    val my_toolbar = mBindMain.myToolbar

                    // Each tap refreshes the state before opening the drawer. It rechecks work
                    // status and retries templates if needed. Favorites are fetched if they were
                    // never loaded (count -1); otherwise the group is built from Config if it is
                    // missing. It then requests all badge counts.
                    my_toolbar.findViewById<ImageButton>(R.id.toolbar_btn_menu).setOnClickListener(object : View.OnClickListener
                    {
                              override fun onClick(v:View?)
                              {
                                        mMainViewmodel.att_checkWork()
                                        if (!messageTemplated) getMessageTemplates()

                                        // -1 marks favorites that were never fetched. The group
                                        // for that case is added later by the getFavs_ok observer.
                                        if (Config.favoriteCount == -1) refreshMenuFavorities()
                                        else {
                                                  // This mirrors the getFavs_ok observer and uses the
                                                  // favorites already in Config when the group was
                                                  // never added to this drawer, for example after
                                                  // prepareDrawer built a new one.
                                                  if (drawer?.getDrawerItem(9) == null) {
                                                            val favoriteItems: ArrayList<IDrawerItem<*,*>> = arrayListOf()
                                                            for (i in 0..Config.favoriteCount-1) {
                                                                      favoriteItems.add(SecondaryDrawerItem().withIdentifier(15L+i).withIcon(R.drawable.ic_subitem).withName(Config.favoriteList[i].title))
                                                                      Config.favoriteList[i].menu_id=15+i
                                                            }

                                                            drawer?.addItem(pDI(9L, R.drawable.ic_star, R.string.favorites).withSubItems(favoriteItems))
                                                  }
                                        }

                                        // The counts arrive asynchronously through the badge
                                        // observers, so the drawer may open showing the previous
                                        // numbers.
                                        getBadges()
                                        drawer?.openDrawer()
                              }
                    })
                    // The exit button asks for confirmation instead of logging out at once.
                    my_toolbar.findViewById<ImageButton>(R.id.toolbar_btn_exit).setOnClickListener(object : View.OnClickListener
                    {
                              override fun onClick(v:View?)
                              {
                                        showDialog_logout()
                              }
                    })

                    // The second toolbar's back button text is set from resources at runtime.
                    mBindMain.myToolbar2.findViewById<Button>(R.id.toolbar_btn_back2).text=applicationContext.resources.getString(R.string.back)
                    // A pop-out scale of 1.0 to 1.0 keeps the button at its normal size during the
                    // bounce effect.
                    BounceView.addAnimTo(mBindMain.myToolbar2.findViewById<Button>(R.id.toolbar_btn_back2)).setScaleForPopOutAnim(1.0f, 1.0f)
                    // The toolbar back button runs the same logic as the system back key,
                    // including the logout prompt.
                    findViewById<View>(R.id.my_toolbar2).findViewById<Button>(R.id.toolbar_btn_back2).setOnClickListener(){onBackPressed()}

                    BounceView.addAnimTo(mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_icon)).setScaleForPopOutAnim(1.0f, 1.0f)
                    // The app icon goes home to the dashboard unless the last fragment in the
                    // fragments list is the login or dashboard fragment, so it is inert on the
                    // login screen and does not reload the dashboard.
                    mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_icon).setOnClickListener(object : View.OnClickListener
                    {
                              override fun onClick(v:View?)
                              {
                                        var currentFragmentName = supportFragmentManager?.fragments?.let { it[it.size-1] }?.javaClass?.simpleName
                                        if (currentFragmentName != "LoginFragment")
                                        {
                                                  currentFragmentName = supportFragmentManager?.fragments?.let { it[it.size-1] }?.javaClass?.simpleName
                                                  if (currentFragmentName != "DashboardFragment")
                                                            startDashboardFragment()
                                        }
                              }
                    })

                    // This applies the same icon mapping as checkIsWorking. It neither writes
                    // isworking to Share nor clears the value.
                    mMainViewmodel.newstatus.observe(this, { t ->
                              when(t) {
                                        "1" -> {
                                                  drawer?.updateIcon(1, ImageHolder(R.drawable.ic_startgreen))
                                                  drawer?.updateIcon(11, ImageHolder(R.drawable.ic_stop))
                                                  drawer?.updateName(11, StringHolder(R.string.endwork))
                                        }
                                        "0" -> {
                                                  drawer?.updateIcon(1, ImageHolder(R.drawable.ic_startred))
                                                  drawer?.updateIcon(11, ImageHolder(R.drawable.ic_start))
                                                  drawer?.updateName(11, StringHolder(R.string.startwork))
                                        }
                              }
                    })

                    // The splash overlay is made visible here; the delayed runnable below hides
                    // it.
                    mBindMain.splash.visibility=View.VISIBLE
                    // Only the token is checked here, against a different default than the login
                    // check above. A stored token alone is enough to prefetch favorites and
                    // templates.
                    if (Share.getString("token", "jd") != "jd") {
                              refreshMenuFavorities()
                              getMessageTemplates()
                    }

                    // The splash overlay slides out after 2000 ms, whether or not loading has
                    // finished.
                    Handler().postDelayed(SplashRunnable(this), 2000)

                    //Search Intent Filtreleri
                    if (intent != null)
                              if (intent!!.extras != null)
                                        // A non-empty searchText extra is used directly as the
                                        // ticket id for DetailFragment. An empty string opens
                                        // nothing.
                                        intent!!.extras.getString("searchText", null)?.let { if (it.length > 0) startDetailFragment(it) }


                    //requestData Intent Filtreleri
                    val searchedVals: ReqAllTickets? = intent?.extras?.getSerializable("requestData") as ReqAllTickets?
                    if (searchedVals != null) { Log.v(TAG, "requestData"); startAllFragment(searchedVals) }

                              //Login To Intent Filtreleri
                    if (intent != null)
                              // This runs after the session check, so the login fragment is
                              // started even when a stored session already built the drawer.
                              // newInstanceToLogin and newInstanceClearTop set this extra.
                              if (intent!!.extras != null) if (intent!!.extras.getBoolean("toLogin")) startLoginFragment()

          }
          /**
           * Thin wrappers around the view model. Their results come back through the getFavs_ok
           * and getTemplates_ok observers.
           */
          fun refreshMenuFavorities() {mMainViewmodel.att_getFavorites()}
          fun getMessageTemplates()   {mMainViewmodel.att_getTemplates()}

          fun initActivity()
          {
                    Functions.hideKeyboard(this@MainActivity)                                                                                                                   //Ekranda klavyeyi açıq bulunması durumunda açılmasına kapatılmasına engellemek için...
                    // A new drawer is built on every call, and initActivity runs both on startup
                    // with a session and after each successful login.
                    prepareDrawer()
                    // These buttons are shown here and hidden again by tokenIsDropped, logout and
                    // the expiry dialog.
                    mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_menu).visibility = View.VISIBLE
                    mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_exit).visibility = View.VISIBLE

                    // The app icon is switched from the logo shown while logged out.
                    Functions.glideIntUri(this@MainActivity.applicationContext,R.drawable.nildesk_orj_icon,mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_icon))
                    startAllFragment()                                                                                                //Tüm Bildirimler fragment'ı yükleniyor...
          }

          fun prepareDrawer()
          {
                    DrawerBuilder().withActivity(this).build()

                    // The header shows the stored username and email, or "-" when they are
                    // missing. The header listener returns false, and the profile list is disabled
                    // for the single profile.
                    val headerResult: AccountHeader = AccountHeaderBuilder()
                            .withActivity(this)
                            .withHeaderBackground(R.drawable.ic_drawer_bg)
                            .addProfiles(ProfileDrawerItem()
                                    .withName(Share.getString("username","-"))
                                    .withEmail(Share.getString("email","-"))
                                    .withIcon(ContextCompat.getDrawable(applicationContext, R.drawable.ic_menuaccount))
                            )
                            .withOnAccountHeaderListener(AccountHeader.OnAccountHeaderListener { _, _, _ -> false })
                            .withSelectionListEnabledForSingleProfile(false)
                            .build()

                    //create the drawer and remember the `Drawer` result object
                    val drawerBuilder: DrawerBuilder = DrawerBuilder()
                            .withActivity(this)
                            .withTranslucentStatusBar(false)
                            .withActionBarDrawerToggle(false)
                            .withItemAnimator(DefaultItemAnimator())
                            .withAccountHeader(headerResult).addDrawerItems(
                                    pDI(1, if (Share.getString("isworking","-1") != "-1" && Share.getString("isworking","-1") == "1") R.drawable.ic_startgreen else R.drawable.ic_startred, R.string.account).withSubItems(sDI(11, if (Share.getString("isworking","-1") != "-1" && Share.getString("isworking","-1") == "1") R.drawable.ic_stop else R.drawable.ic_start, if (Share.getString("isworking","-1") != "-1" && Share.getString("isworking","-1") == "1") R.string.endwork else R.string.startwork), sDI(12, R.drawable.ic_account_b, R.string.myprofile), sDI(13, R.drawable.ic_exit_b, R.string.logout)),                //Hesap
                                    DividerDrawerItem(),
                                    pDI(2, R.drawable.ic_home, R.string.homepage),                                                        //Ana Sayfa
                                    pDI(3, R.drawable.ic_edit, R.string.all_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.md_purple_500)),//Tüm Bildirimler
                                    pDI(4, R.drawable.ic_flag, R.string.my_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.md_brown_500)),                                                //Benim Bildirimlerim
                                    pDI(5, R.drawable.ic_unsolved, R.string.unsolved_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.md_red_500)),               //Çözülmemiş Bildirimler
                                    pDI(6, R.drawable.ic_pending, R.string.pending_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.md_blue_500)),                 //Bekleyen Bildirimler
                                    pDI(14, R.drawable.ic_inprocess, R.string.inprocess_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.inprocess_green)),                 //Çalıştığınız Bildirimler
                                    pDI(7, R.drawable.ic_danger, R.string.danger_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.md_orange_500)),                   //Riskli Bildirimler
                                    pDI(8, R.drawable.ic_idle, R.string.idle_tickets).withBadge("0").withBadgeStyle(BadgeStyle().withTextColor(Tools.getColor(applicationContext,R.color.white)).withColorRes(R.color.md_grey_400)),                  //Boştaki Bildirimler
                                    pDI(10, R.drawable.ic_settings, R.string.settings),

                                    DividerDrawerItem()
                            )

                            .withOnDrawerItemClickListener(object : Drawer.OnDrawerItemClickListener
                            {
                                      // Every click first checks the stored expiredate, in epoch
                                      // seconds, against the current time in seconds. A stored
                                      // 1000 with a current time of 1001 sends the user to login
                                      // with autoLogin set. The default "-1" is always in the
                                      // past, so with no stored expiry every click goes to login.
                                      override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*,*>?): Boolean
                                      {
                                                if (Share.getString("expiredate","-1").toLong() <= System.currentTimeMillis()/1000) startLoginFragment(true)
                                                else {

                                                          // The loading flag is raised before dispatch. Items
                                                          // 2 to 8 and 14 open list or dashboard fragments and
                                                          // leave it true; every other branch lowers it again.
                                                          mMainViewmodel.loading.value = true
                                                          when (drawerItem?.identifier?.toInt()) {
                                                                    // Items 1 and 9 are group headers. Clicking them
                                                                    // only expands their sub-items.
                                                                    1 -> mMainViewmodel.loading.value = false
                                                                    2 -> {startDashboardFragment() ; closeDrawer()}
                                                                    3 -> {startAllFragment() ; closeDrawer()}
                                                                    4 -> {startMyTicketsFragment() ; closeDrawer()}
                                                                    5 -> {startUnsolvedFragment() ; closeDrawer()}
                                                                    6 -> {startPendingFragment() ; closeDrawer()}
                                                                    7 -> {startDangerFragment() ; closeDrawer()}
                                                                    8 -> {startIdleFragment() ; closeDrawer()}
                                                                    9 -> mMainViewmodel.loading.value = false
                                                                    10-> {startSettingsFragment() ; closeDrawer() ; mMainViewmodel.loading.value = false}
                                                                    // This toggles work status: a stored "1" sends "0",
                                                                    // and anything else, a missing value included, sends
                                                                    // "1". The drawer icons change only when newstatus
                                                                    // or checkIsWorking reports back.
                                                                    11-> {mMainViewmodel.att_changeWork(if (Share.getString("isworking","-1") != "-1" && Share.getString("isworking","-1") == "1") "0" else "1") ; closeDrawer() ; mMainViewmodel.loading.value = false}
                                                                    12-> {startProfileFragment() ; closeDrawer() ; mMainViewmodel.loading.value = false }
                                                                    // The logout dialog opens over the drawer without
                                                                    // closing it or clearing the filters.
                                                                    13-> {showDialog_logout() ; mMainViewmodel.loading.value = false}
                                                                    14-> {startInProcessFragment() ; closeDrawer()}
                                                                    else -> {
                                                                              // Any other identifier is looked up among the
                                                                              // favorites by menu_id. Identifier 16 matches index
                                                                              // 1 when the group was built from 15. If nothing
                                                                              // matches, no fragment starts, but the drawer still
                                                                              // closes and the filters are still cleared.
                                                                              setSelectedFav(-1)
                                                                              for (i in 0..Config.favoriteCount-1)
                                                                                        if (Config.favoriteList[i].menu_id == drawerItem?.identifier?.toInt()) {
                                                                                                  setSelectedFav(i)
                                                                                                  break
                                                                                        }
                                                                              if (getSelectedFav() != -1) { startFavFragment(Config.favoriteList[getSelectedFav()].title,Config.favoriteList[getSelectedFav()].params) }
                                                                              closeDrawer()
                                                                              mMainViewmodel.loading.value = false
                                                                    }
                                                          }
                                                }
                                                // Returning true marks the click as consumed, so
                                                // closing is left to the closeDrawer calls in each
                                                // branch.
                                                return true
                                      }
                            })
                    // Replaces any drawer from an earlier prepareDrawer call. All later drawer?.
                    // calls act on this one.
                    drawer = drawerBuilder.build()
                    // Selects Home (identifier 2), matching the start page.
                    drawer?.setSelection(2L)
                    drawer?.drawerLayout
          }

          /**
           * Besides closing the drawer, this clears the department, platform, domain, staff and
           * status selections and the search text kept in Config, so each screen opened from the
           * drawer starts with no carried-over filter.
           */
          private fun closeDrawer() {
                    drawer?.closeDrawer()

                    Config.clearConfigStatusSelected()
                    Config.configDepartmentID.clear()
                    Config.configDepartmentTITLE.clear()
                    Config.configPlatformID.clear()
                    Config.configPlatformTITLE.clear()
                    Config.configDomainID.clear()
                    Config.configDomainTITLE.clear()
                    Config.configStaffID.clear()
                    Config.configStaffTITLE.clear()
                    Config.configSearchText = ""
          }

          /**
           * Shorthand builders for primary and secondary drawer items. The identifier is the value
           * used for the drawer's update, lookup and click calls.
           */
          fun pDI(identifier: Long, icon: Int, title: Int): PrimaryDrawerItem      = PrimaryDrawerItem().withIdentifier(identifier).withIcon(icon).withName(title)
          fun sDI(identifier: Long, icon: Int, title: Int): SecondaryDrawerItem    = SecondaryDrawerItem().withIdentifier(identifier).withIcon(icon).withName(title)

          /**
           * -1 means no favorite is selected. Only the drawer click handler sets it, before it
           * opens a FavoriteFilterFragment.
           */
          private var selectedFav = -1
          fun setSelectedFav(i: Int) {
                    selectedFav =  i
          }
          fun getSelectedFav() : Int = selectedFav

          /*-------------------------------------------------------------------------------------------------------------------------------------
                * FRAGMENTLAR
             ---------------------------------------------------------------------------------------------------------------------------------------*/
          fun startLoginFragment(autoLogin: Boolean = false) {
                    // The login fragment gets loginIsSuccess and loginToForgot, which the
                    // observers in onCreate watch, plus the shared loading flag.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, LoginFragment.newInstance(mMainViewmodel.loading,mMainViewmodel.loginIsSuccess,mMainViewmodel.loginToForgot,autoLogin))
          }

          fun startDashboardFragment() {
                    // The dashboard reports a chosen filter through goDashboardfiltered_id, _isok
                    // and _isplatform. The _isok observer then opens the filtered dashboard.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, DashboardFragment.newInstance(mMainViewmodel.loading,mMainViewmodel.goDashboardfiltered_id,mMainViewmodel.goDashboardfiltered_isok,mMainViewmodel.goDashboardfiltered_isplatform))
          }

          fun startMyTicketsFragment() {
                    // The ticket list fragments share goDetail_id and goDetail. Setting them opens
                    // DetailFragment through the goDetail observer.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, MyticketsFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startAllFragment(requestData: ReqAllTickets? = null) {
                    // requestData is null for drawer and login navigation. It is non-null only
                    // when the activity was started with a requestData extra.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, AllFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail,requestData))
          }

          fun startUnsolvedFragment() {
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, UnsolvedFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startPendingFragment() {
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, PendingFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startInProcessFragment() {
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, InProcessFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startDangerFragment() {
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, DangerFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startFavFragment(pagename: String, params: Params) {
                    // Opens the list for one saved favorite filter, using its title as the page
                    // name and its stored params.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, FavoriteFilterFragment.newInstance(pagename,params,mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startIdleFragment() {
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, TicketsidleFragment.newInstance(mMainViewmodel.loading, mMainViewmodel.goDetail_id, mMainViewmodel.goDetail))
          }

          fun startSettingsFragment() {
                    // Settings and profile only receive the loading flag, so they cannot trigger
                    // navigation through the observers here.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, SettingsFragment.newInstance(mMainViewmodel.loading))
          }

          fun startProfileFragment() {
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, ProfileFragment.newInstance(mMainViewmodel.loading))
          }

          fun startForgotPassFragment() {
                    // forgotToLogin lets the forgot-password screen send the user back to login.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, ForgotpassFragment.newInstance(mMainViewmodel.loading,mMainViewmodel.forgotToLogin))
          }

          fun startDetailFragment(id: String) {
                    // This is the only start method that uses Functions.AddFragment instead of
                    // StartSingleFragment.
                    Functions.AddFragment(supportFragmentManager,mBindMain.singleContainer.id, DetailFragment.newInstance(mMainViewmodel.loading,id))
          }

          fun startDashboardFilteredFragment(id: String) {
                    // The filtered dashboard also gets the goDetail pair, so tickets listed there
                    // open DetailFragment.
                    Functions.StartSingleFragment(supportFragmentManager,mBindMain.singleContainer.id, DashboardfilteredFragment.newInstance(mMainViewmodel.loading,id,mMainViewmodel.goDashboardfiltered_isplatform,mMainViewmodel.goDetail_id,mMainViewmodel.goDetail))
          }

          /*-------------------------------------------------------------------------------------------------------------------------------------
                * TOOLBAR MODES
             ---------------------------------------------------------------------------------------------------------------------------------------*/
          fun showMyToolbar1() { findViewById<View>(R.id.my_toolbar).visibility = View.VISIBLE; findViewById<View>(R.id.my_toolbar2).visibility = View.GONE }
          /**
           * Switches to the second toolbar and sets its title. showMyToolbar1 switches back; the
           * back button on this toolbar calls onBackPressed.
           */
          fun showMyToolbar2(pagetitle: String) {
                    findViewById<View>(R.id.my_toolbar).visibility = View.GONE
                    findViewById<View>(R.id.my_toolbar2).visibility = View.VISIBLE
                    findViewById<View>(R.id.my_toolbar2).findViewById<TextView>(R.id.toolbar_pagetitle2).text=pagetitle
          }

          /*-------------------------------------------------------------------------------------------------------------------------------------
                * Tickets çek
             ---------------------------------------------------------------------------------------------------------------------------------------*/
          fun att_getBadges(staff_id: ArrayList<Int>, status: ArrayList<String>, priority: ArrayList<String>, idle: Int, ok: MutableLiveData<Boolean> , badge: MutableLiveData<String>) {
                    // Builds one ReqAllTickets from the given staff, status, priority and idle
                    // filters, together with the department and platform lists filled by getBadges
                    // and fixed values for the other fields. The ok and badge pair are the
                    // LiveData pair that one of the badge observers in onCreate watches.
                    val searchedValues: ReqAllTickets = ReqAllTickets(0,1,staff_id,status, priority, arrayListOf(), platform_array, departmant_array,false,
                              arrayListOf(),"",idle)
                    mMainViewmodel.att_getAllBadge(ok,badge,searchedValues)
          }

          /**
           * Sends seven count requests, one per drawer badge: all, mine (staff_id from Share, -1
           * if absent), unsolved, pending, in process, danger priority, and idle with the idle
           * argument set to 1.
           */
          fun getBadges() {
                    // Both lists are cleared first, so repeated menu taps do not pile up duplicate
                    // ids.
                    departmant_array.clear()
                    platform_array.clear()
                    // When the Config list is empty, the range 0..-1 is empty and the loop does
                    // not run.
                    for (i in 0..Config.departmants_organizer_list.size-1)
                              departmant_array.add(Config.departmants_organizer_list[i])
                    for (i in 0..Config.platform_id_list.size-1)
                              platform_array.add(Config.platform_id_list[i])



                    //TÜM BİLDİRİMLER
                    att_getBadges(arrayListOf(),arrayListOf("unsolved","pending","in_process"),arrayListOf(),0,mMainViewmodel.all_ok,mMainViewmodel.all_badge)

                    //BENİM BİLDİRİMLERİM
                    att_getBadges(arrayListOf(Share.getInt("staff_id",-1)),arrayListOf("unsolved","pending","in_process"),arrayListOf(),0,mMainViewmodel.my_ok,mMainViewmodel.my_badge)

                    //ÇÖZÜLMEMIŞ BİLDİRİMLER
                    att_getBadges(arrayListOf(),arrayListOf("unsolved"),arrayListOf(),0,mMainViewmodel.uns_ok,mMainViewmodel.uns_badge)

                    //BEKLEYEN BİLDİRİMLER
                    att_getBadges(arrayListOf(),arrayListOf("pending"),arrayListOf(),0,mMainViewmodel.pen_ok,mMainViewmodel.pen_badge)

                    //ÇALIŞTIĞINIZ BİLDİRİMLER
                    att_getBadges(arrayListOf(),arrayListOf("in_process"),arrayListOf(),0,mMainViewmodel.inp_ok,mMainViewmodel.inp_badge)

                    //RİSKLİ BİLDİRİMLER
                    att_getBadges(arrayListOf(),arrayListOf("unsolved","pending","in_process"),arrayListOf("danger"),0,mMainViewmodel.dan_ok,mMainViewmodel.dan_badge)

                    //Boştaki bildirimler
                    att_getBadges(arrayListOf(),arrayListOf("unsolved","pending","in_process"),arrayListOf(),1,mMainViewmodel.idle_ok ,mMainViewmodel.idle_badge)
          }

          /*-------------------------------------------------------------------------------------------------------------------------------------
                * Dialoglar
             ---------------------------------------------------------------------------------------------------------------------------------------*/
          fun showDialog_logout()
          {
                    // Builds the logout confirmation; only the positive button changes any state.
                    var alert = AlertDialog.Builder(this@MainActivity)
                    alert.setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.ic_exit_w))
                    alert.setTitle(applicationContext.resources.getString(R.string.exit))
                    alert.setMessage(applicationContext.resources.getString(R.string.sure_logout))
                    // On confirmation, the user is unsubscribed from the staff_all,
                    // per-department, per-platform and per-staff push topics. Remembered
                    // credentials are cleared, work status is set to "0", the toolbar is reset and
                    // the back stack is emptied before login is shown.
                    alert.setPositiveButton(applicationContext.resources.getString(R.string.yes), DialogInterface.OnClickListener { dialogInterface, i ->
                              if (i == DialogInterface.BUTTON_POSITIVE) {
                                        Config.isLogged = false

                                        //Abonelikleri Kaldır
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic("staff_all")
                                        // Topic names are built from the same Config lists that
                                        // getBadges uses, for example "departmant_" followed by
                                        // the department id.
                                        for (departmant in Config.departmants_organizer_list) FirebaseMessaging.getInstance().unsubscribeFromTopic("departmant_"+departmant)
                                        for (platform in Config.platform_id_list) FirebaseMessaging.getInstance().unsubscribeFromTopic("platform_"+platform)
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic("staff_"+Share.getInt("staff_id", -1))

                                        //Tüm Rememberleri Kaldır
                                        Share.put("rm_email","")
                                        // The remembered password is overwritten along with the
                                        // remembered email.
                                        Share.put("rm_pwd","")
                                        Share.put("rm_ischeck",false)

                                        //Online - Offline
                                        mMainViewmodel.att_changeWork("0")

                                        // This toolbar reset matches the tokenIsDropped observer
                                        // and the expiry dialog.
                                        drawer?.closeDrawer()
                                        mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_menu).visibility = View.GONE
                                        mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_exit).visibility = View.GONE
                                        Functions.glideIntUri(this.applicationContext,R.drawable.nildesk_logo,mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_icon))
                                        Share.removeWithExFilter("rm_")
                                        // A null name with POP_BACK_STACK_INCLUSIVE pops every
                                        // back stack entry, so back cannot return to a logged-in
                                        // screen.
                                        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                        startLoginFragment()
                              }
                    })
                    // The no button has an empty listener; the dialog closes because the button
                    // dismisses it.
                    alert.setNegativeButton(applicationContext.resources.getString(R.string.no), DialogInterface.OnClickListener { _, _ -> })
                    val dialog: AlertDialog = alert.create()
                    BounceView.addAnimTo(dialog)
                    dialog.show()
          }

          /**
           * This dialog resets the UI and shows login like logout does. It does not unsubscribe
           * topics, change work status or pop the back stack.
           */
          fun showDialog_expiredate_over()
          {
                    var alert = AlertDialog.Builder(this@MainActivity)
                    alert.setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.ic_security_w))
                    alert.setTitle(applicationContext.resources.getString(R.string.expover_title))
                    alert.setMessage(applicationContext.resources.getString(R.string.expover_content))
                    // A non-cancelable dialog cannot be dismissed with the back key or an outside
                    // tap; the user has to press yes or no.
                    alert.setCancelable(false)
                    alert.setPositiveButton(applicationContext.resources.getString(R.string.yes), DialogInterface.OnClickListener { dialogInterface, i ->
                              if (i == DialogInterface.BUTTON_POSITIVE) {
                                        drawer?.closeDrawer()
                                        mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_menu).visibility = View.GONE
                                        mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_btn_exit).visibility = View.GONE
                                        Functions.glideIntUri(this.applicationContext,R.drawable.nildesk_logo,mBindMain.myToolbar.findViewById<ImageButton>(R.id.toolbar_icon))
                                        Share.removeWithExFilter("rm_")

                                        startLoginFragment()
                              }
                    })
                    alert.setNegativeButton(applicationContext.resources.getString(R.string.no), DialogInterface.OnClickListener { _, _ -> })
                    val dialog: AlertDialog = alert.create()
                    BounceView.addAnimTo(dialog)
                    dialog.show()
          }

          /**
           * With no fragment in single_container, back does nothing. On the login screen the back
           * stack is emptied and the activity finishes. Otherwise, with exactly two back stack
           * entries, back asks to log out, or finishes when no session is stored; with any other
           * count it pops one entry. For example, with three entries, back drops to two, and the
           * next back asks to log out.
           */
          override fun onBackPressed() {
                    val fragmentName = supportFragmentManager.findFragmentById(R.id.single_container)?.javaClass?.simpleName ?: return
                    if (fragmentName.contains("Login")) {
                              val i = Intent(applicationContext, this.javaClass)
                              i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                              supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                              finish()
                    } else
                    {
                              if (supportFragmentManager.backStackEntryCount == 2)
                              {
                                        if (Share.getString("token","jdoe") != "jdoe" && Share.getString("username","jdoe") != "jdoe" && Share.getString("email","jdoe") != "jdoe")
                                                  showDialog_logout()
                                        else
                                                  finish()
                              } else
                                        supportFragmentManager.popBackStack()
                    }

          }

          /**
           * Entry points that start MainActivity from any context. Each one puts the extras that
           * the end of onCreate reads.
           */
          companion object
          {


                    // requestData is stored as a serializable extra. A null value leads onCreate
                    // to skip opening AllFragment with it.
                    fun newInstance(context: Context, requestData: ReqAllTickets? = null) {
                              context.startActivity(Intent(context, MainActivity::class.java).apply {
                                        val b = Bundle()
                                        b.putSerializable("requestData", requestData)
                                        putExtras(b)
                              })
                    }

                    // Used for search results; onCreate opens the searchText as a ticket id in
                    // DetailFragment when it is not empty.
                    fun newInstance(context: Context, searchText: String?) {
                              context.startActivity(Intent(context, MainActivity::class.java).apply {
                                        putExtra("searchText",searchText)
                              })
                    }

                    // Sets toLogin so that onCreate shows the login fragment.
                    fun newInstanceToLogin(context: Context) {
                              context.startActivity(Intent(context, MainActivity::class.java).apply {
                                        putExtra("toLogin",true)
                              })
                    }

                    // Combined with NEW_TASK, CLEAR_TASK clears the existing task before this
                    // activity starts, so no earlier activity remains underneath it.
                    fun newInstanceClearTop(context: Context) {
                              context.startActivity(Intent(context, MainActivity::class.java).apply {
                                        putExtra("toLogin",true)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                              })
                    }
          }
}
