/*
 * Checks two things. The module factories return the very binding an activity shows, or a binding
 * inflated with a fragment's own context. The Room database keeps rows across a close and reopen,
 * and clearAllTables empties it. Each factory gets a lambda that returns an activity or fragment
 * that is already started, so the binding is tied to that host.
 */
package com.dalberex.peng3.di

import androidx.room.Room

import com.dalberex.peng3.TestSupport
import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.db.WifiDataBase
import com.dalberex.peng3.ui.setting.PrivacyPolicyActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModulesAndDatabaseTest {
    @Test
    fun activityFactoryMakesTheBindingTheActivityShows() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // The assertSame below shows that the factory hands back the binding whose root is the
        // content view's first child. It does not inflate a new one.
        val binding = AcModule_ProviderActivityPrivacyPolicyBindingFactory.create(AcModule()) { activity }.get()
        assertSame(binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertNotNull(binding.webview)
    }

    @Test
    fun fragmentFactoryInflatesTheScreenWithTheFragmentsInflater() {
        // The main screen needs Wi-Fi and location permission to start. shown() then returns the
        // fragment that the navigation graph displays.
        TestSupport.connectWifi()
        val fragment = TestSupport.startMain().shown()
        val binding = FragmentModule_ProviderFragmentSpeedBindingFactory.create(FragmentModule()) { fragment }.get()
        // Sharing the same context object shows that the binding was inflated with the fragment's
        // context.
        assertSame(fragment.requireContext(), binding.root.context)
        assertNotNull(binding.speedView)
        assertNotNull(binding.speedResult)
    }

    @Test
    fun databaseOpensValidatesStoresAndClears() {
        val name = "wifi.db"
        fun open() = Room.databaseBuilder(TestSupport.app, WifiDataBase::class.java, name).allowMainThreadQueries().build()
        // Counts rows with raw SQL through the open helper, so the count does not depend on any
        // DAO.
        fun count(db: WifiDataBase) = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM HistoryBean").use { it.moveToFirst(); it.getInt(0) }
        open().apply {
            // Writes one row with an explicit id of 7 and one with every column at its default.
            // The count of 2 after reopening shows that both rows were written to the file named
            // wifi.db.
            openHelper.writableDatabase.execSQL("INSERT INTO HistoryBean (id) VALUES (?)", arrayOf<Any>(7))
            openHelper.writableDatabase.execSQL("INSERT INTO HistoryBean DEFAULT VALUES")
            close()
        }
        val db = open()
        assertEquals(2, count(db))
        db.clearAllTables()
        assertEquals(0, count(db))
        db.close()
    }
}
