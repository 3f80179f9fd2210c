/*
 * Fans every analytics event out to a list of AnalyticsInterface implementations, so callers talk
 * to one injected singleton instead of to each tracker separately. The list is built once in the
 * constructor and holds only the Google Analytics adapter. Each overridden method forwards its
 * arguments to every entry in insertion order. The User overload of loginSuccessful is different:
 * it first copies the stored user's uuid, email and account fields into a NewUser, then takes the
 * same path as the NewUser overload.
 */
package com.pelmebex.android.analytics;

import com.pelmebex.android.common.model.User;
import com.pelmebex.android.newdesigns.auth.login.NewAccount;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.dialects.Dialect;
import com.pelmebex.android.newdesigns.pathway.Lesson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsDelegate implements AnalyticsInterface {

    /**
     * Only the constructor adds entries and the field is private, so the contents and iteration
     * order stay fixed after injection.
     */
    private List<AnalyticsInterface> analyticsInterfaces;

    /**
     * Dagger supplies the adapter through the generated AnalyticsDelegate_Factory.
     */
    @Inject
    AnalyticsDelegate(GoogleAnalyticsAdapter googleAnalyticsAdapter){
        analyticsInterfaces = new ArrayList<>();
        analyticsInterfaces.add(googleAnalyticsAdapter);
    }

    @Override
    public void appOpen(){
        // If one adapter throws an exception, the loop stops, so adapters later in the list do not
        // receive that event.
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.appOpen();
        }
    }

    @Override
    public void changeLearningModeEventChangeNarratorSettings(boolean setting){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.changeLearningModeEventChangeNarratorSettings(setting);
        }
    }

    @Override
    public void chapterEventLastSlideOfChapter(Lesson lesson, boolean learningModeEnabled){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.chapterEventLastSlideOfChapter(lesson, learningModeEnabled);
        }
    }

    @Override
    public void findMangoPercentageOfLibrariesWithMango(int percentage){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.findMangoPercentageOfLibrariesWithMango(percentage);
        }
    }

    @Override
    public void findMangoSearch(String searchString){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.findMangoSearch(searchString);
        }
    }

    @Override
    public void findMangoSelect(String locationName){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.findMangoSelect(locationName);
        }
    }

    @Override
    public void findMangoUsedAllowLocation(){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.findMangoUsedAllowLocation();
        }
    }

    @Override
    public void findMangoVisitWebsite(String website){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.findMangoVisitWebsite(website);
        }
    }

    @Override
    public void forgotPasswordSuccessful(){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.forgotPasswordSuccessful();
        }
    }

    @Override
    public void forgotPasswordUnsuccessful(String username){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.forgotPasswordUnsuccessful(username);
        }
    }

    @Override
    public void lessonEventLastSlide(Lesson lesson, boolean learningModeEnabled){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.lessonEventLastSlide(lesson, learningModeEnabled);
        }
    }

    @Override
    public void lessonEventRepeat(Lesson lesson, boolean learningModeEnabled){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.lessonEventRepeat(lesson, learningModeEnabled);
        }
    }

    /**
     * The list reference is passed straight to each adapter, so all adapters see the same list
     * object.
     */
    @Override
    public void loginAmbiguous(List<NewAccount> accounts){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.loginAmbiguous(accounts);
        }
    }

    @Override
    public void loginSuccessful(NewUser user){
        if (user.getAccount() == null){
            user.setAccount(null);
        }
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.loginSuccessful(user);
        }
    }

    /** The Dagger-refactor version's stored user, passed on with what the adapters read. */
    public void loginSuccessful(User user){
        // Only uuid and email are copied, plus the account's id, name and type when an account
        // exists; every other NewUser field keeps the value its constructor gives it.
        NewUser newUser = new NewUser();
        newUser.setUuid(user.getUuid());
        newUser.setEmail(user.email);
        // When the stored user has no account, no NewAccount is built and setAccount is never
        // called here.
        if (user.getAccount() != null){
            NewAccount account = new NewAccount();
            account.setId(user.getAccount().getId());
            account.setName(user.getAccount().getName());
            account.setAccountType(user.getAccount().getAccountType());
            newUser.setAccount(account);
        }
        // This hands off to the NewUser overload, so both login paths reach the adapters through
        // the same loop.
        loginSuccessful(newUser);
    }

    @Override
    public void loginUnsuccessful(String username){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.loginUnsuccessful(username);
        }
    }

    @Override
    public void sessionTimeout(){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.sessionTimeout();
        }
    }

    @Override
    public void slideEventAccessDeniedToMicrophone(){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.slideEventAccessDeniedToMicrophone();
        }
    }

    @Override
    public void slideEventRecordVoice(String label){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.slideEventRecordVoice(label);
        }
    }

    /**
     * Java picks among the three trackScreen overloads by static argument type, so passing a
     * literal null as the second argument needs a cast to choose between Course and Dialect.
     */
    @Override
    public void trackScreen(String screenName){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.trackScreen(screenName);
        }
    }

    @Override
    public void trackScreen(String screenName, Course course){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.trackScreen(screenName, course);
        }
    }

    @Override
    public void trackScreen(String screenName, Dialect dialect){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.trackScreen(screenName, dialect);
        }
    }

    @Override
    public void unitEventLastSlideOfUnit(Lesson lesson, boolean learningModeEnabled){
        for ( AnalyticsInterface ai : analyticsInterfaces ){
            ai.unitEventLastSlideOfUnit(lesson, learningModeEnabled);
        }
    }
}
