set -e
mvn -q test-compile
cd target
awk '/class [a-z]+ /{t=$5} /int /{printf "com.ralnerex.science10960:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science10960/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip --manifest ../src/main/AndroidManifest.xml --stable-ids ids -I ~/.m2/repository/org/robolectric/android-all/*/*.jar -o app.apk
cd test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn "$@"
