/*
 * Robolectric check that each start-screen entry starts its own screen, and that only My Creation
 * also finishes MainActivity.
 */
package com.rennetix.germanyproxybrowsersecurenetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.rennetix.germanyproxybrowsersecurenetwork.activity.MyCreation;
import com.rennetix.germanyproxybrowsersecurenetwork.activity.PolicyAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void eachEntryStartsItsScreen() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // The policy entry is tapped first because it must leave MainActivity running; tapped second,
    // isFinishing would already be true from the My Creation tap. getNextStartedActivity consumes
    // intents in start order, so each assertion reads the intent its own click produced.
    main.findViewById(R.id.privacy_policy).performClick();
    assertEquals(PolicyAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertFalse(main.isFinishing());

    main.findViewById(R.id.my_creation).performClick();
    assertEquals(MyCreation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertTrue(main.isFinishing());
  }
}
